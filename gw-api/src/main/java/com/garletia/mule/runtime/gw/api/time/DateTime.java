/*
 * Empty class; it holds no time value and declares no methods.
 */
package com.garletia.mule.runtime.gw.api.time;

public class DateTime {
}
