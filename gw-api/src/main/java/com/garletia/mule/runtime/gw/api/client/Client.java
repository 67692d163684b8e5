/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.garletia.mule.runtime.gw.api.client;

public class Client {
}
