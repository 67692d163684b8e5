package com.garletia.mule.runtime.gw.api.expirable;

/**
 * Wraps each value that ExpirableObjectStore stores in an {@link Expirable}.
 */
public interface ExpirableObjectFactory<T> {

    /**
     * The example passes TimedValue::new, so each lifetime starts at wrapping.
     */
    Expirable<T> create(T value);
}
