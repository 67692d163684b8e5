/*
 * Empty class with no fields or methods beyond those of Object.
 */
package com.garletia.mule.runtime.gw.api.policy;

public class Policy {
}
