package com.garletia.mule.runtime.gw.internal.encryption;

public abstract class RuntimeEncrypter {
    public static final String PREFIX = "![";
    public static final String SUFFIX = "]";

    public abstract String encrypt(String decryptedValue) throws GatewayEncryptionException;

    public abstract String decrypt(String encryptedValue) throws GatewayEncryptionException;

    protected boolean containsEncryptionExpression(String value) {
        return value != null && value.startsWith(PREFIX) && value.endsWith(SUFFIX);
    }

    protected String extractValueFromExpression(String encryptedValue) {
        // Strips PREFIX and SUFFIX, so ![abc] gives abc. Check containsEncryptionExpression first,
        // because strings shorter than PREFIX and SUFFIX together throw here.
        return encryptedValue.substring(PREFIX.length(), encryptedValue.length() - SUFFIX.length());
    }
}
