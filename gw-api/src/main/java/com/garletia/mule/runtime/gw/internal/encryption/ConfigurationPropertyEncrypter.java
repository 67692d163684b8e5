/*
 * Turns a configuration value into its decrypted form by passing it to the RuntimeEncrypter it
 * holds.
 */
package com.garletia.mule.runtime.gw.internal.encryption;

public class ConfigurationPropertyEncrypter {
    protected RuntimeEncrypter encrypter;

    public ConfigurationPropertyEncrypter(RuntimeEncrypter encrypter) {
        this.encrypter = encrypter;
    }

    /**
     * Only decrypts; encrypt on the held encrypter is never called here, whatever the input looks
     * like.
     */
    public String process(String valueOrExpression) throws GatewayEncryptionException {
        return this.encrypter.decrypt(valueOrExpression);
    }
}
