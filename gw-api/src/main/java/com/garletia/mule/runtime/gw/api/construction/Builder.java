package com.garletia.mule.runtime.gw.api.construction;

/**
 * @param <T> the type of object to be built.
 */
public interface Builder<T> {

    /**
     * @return the built object.
     */
    T build();
}
