/*
 * Empty class; it declares no methods, so it provides no time.
 */
package com.garletia.mule.runtime.gw.api.time.clock;

public class Clock {
}
