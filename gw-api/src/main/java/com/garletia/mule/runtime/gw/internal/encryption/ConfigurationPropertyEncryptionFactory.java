/*
 * Non-instantiable factory; each call builds a new property encrypter around a newly created
 * default runtime encrypter.
 */
package com.garletia.mule.runtime.gw.internal.encryption;

public class ConfigurationPropertyEncryptionFactory {

    private ConfigurationPropertyEncryptionFactory() {
    }

    public static ConfigurationPropertyEncrypter createConfigurationPropertyEncrypter() {
        return new ConfigurationPropertyEncrypter(RuntimeEncrypterFactory.createDefaultRuntimeEncrypter());
    }
}
