/*
 * Unchecked exception with a message, signalling invalid gateway configuration.
 */
package com.garletia.mule.runtime.gw.api.exception;

public class GatewayConfigurationException extends RuntimeException {

    public GatewayConfigurationException(String message) {
        super(message);
    }
}
