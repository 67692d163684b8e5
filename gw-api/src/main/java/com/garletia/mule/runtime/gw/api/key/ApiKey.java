/*
 * Empty class: no fields, constructors or methods are declared.
 */
package com.garletia.mule.runtime.gw.api.key;

public class ApiKey {
}
