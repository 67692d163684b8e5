/*
 * Encrypts and decrypts configuration values with the key given at construction. Encrypt turns a
 * string's UTF-8 bytes into a wrapped Base64 expression. Decrypt reverses that, but only for
 * values that hold an expression. Both steps go through one helper that builds a new Cipher for
 * each call and turns every key or crypto failure into GatewayEncryptionException.
 */
package com.garletia.mule.runtime.gw.internal.encryption;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts with AES, the key's bytes (16, 24 or 32 of them) being the AES key, and writes the
 * result as an expression holding its Base64.
 */
class AesRuntimeEncrypter extends RuntimeEncrypter {

    private static final String ALGORITHM = "AES";

    private final String key;

    AesRuntimeEncrypter(String key) {
        this.key = key;
    }

    @Override
    public String encrypt(String decryptedValue) throws GatewayEncryptionException {
        return PREFIX + Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, decryptedValue.getBytes(UTF_8))) + SUFFIX;
    }

    /**
     * A value that is not an encryption expression, null included, is returned unchanged.
     */
    @Override
    public String decrypt(String encryptedValue) throws GatewayEncryptionException {
        if (!containsEncryptionExpression(encryptedValue)) {
            return encryptedValue;
        }
        try {
            byte[] encrypted = Base64.getDecoder().decode(extractValueFromExpression(encryptedValue));
            return new String(cipher(Cipher.DECRYPT_MODE, encrypted), UTF_8);
        } catch (IllegalArgumentException e) {
            throw new GatewayEncryptionException("Encrypted value is not valid Base64", e);
        }
    }

    private byte[] cipher(int mode, byte[] input) {
        // Checked on each call, so an encrypter without a key can still be built and fails only
        // when it is used.
        if (key == null) {
            throw new GatewayEncryptionException("No encryption key is configured");
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // The key's UTF-8 bytes must number 16, 24 or 32. "0123456789abcdef" gives 16 bytes
            // and AES-128, while "short" gives 5 and an InvalidKeyException, which is a
            // GeneralSecurityException. A wrong key on decrypt normally fails the padding check,
            // which also throws a GeneralSecurityException.
            cipher.init(mode, new SecretKeySpec(key.getBytes(UTF_8), ALGORITHM));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new GatewayEncryptionException("Value cannot be processed with the configured encryption key", e);
        }
    }
}
