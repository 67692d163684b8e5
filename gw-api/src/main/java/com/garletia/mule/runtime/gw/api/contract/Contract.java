/*
 * Empty class with no state and no methods of its own.
 */
package com.garletia.mule.runtime.gw.api.contract;

public class Contract {
}
