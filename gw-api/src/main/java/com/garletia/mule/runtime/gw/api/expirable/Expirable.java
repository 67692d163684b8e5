/*
 * Serializable holder of a value that can report whether it has expired.
 */
package com.garletia.mule.runtime.gw.api.expirable;

import java.io.Serializable;

public interface Expirable<T> extends Serializable {

    boolean isExpired();

    T value();

}
