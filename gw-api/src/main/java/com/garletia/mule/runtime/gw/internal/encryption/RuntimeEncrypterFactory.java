package com.garletia.mule.runtime.gw.internal.encryption;

import com.garletia.mule.runtime.gw.api.config.GatewaySecurityConfiguration;

public class RuntimeEncrypterFactory {

    /**
     * Only a static factory, so the private constructor keeps it from being instantiated.
     */
    private RuntimeEncrypterFactory() {
    }

    /**
     * The key is read once, here, so the encrypter keeps it after the property is cleared.
     */
    public static RuntimeEncrypter createDefaultRuntimeEncrypter() {
        return new AesRuntimeEncrypter(new GatewaySecurityConfiguration().getEncryptionKey());
    }
}
