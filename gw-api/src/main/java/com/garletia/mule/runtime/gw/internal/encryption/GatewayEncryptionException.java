/*
 * Unchecked exception for encryption and decryption failures; the second constructor keeps the
 * underlying cause.
 */
package com.garletia.mule.runtime.gw.internal.encryption;

public class GatewayEncryptionException extends RuntimeException {
    public GatewayEncryptionException(String message) {
        super(message);
    }

    public GatewayEncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
