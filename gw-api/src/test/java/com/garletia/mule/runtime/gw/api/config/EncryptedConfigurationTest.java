/*
 * Checks that PlatformClientConfiguration decrypts an encrypted client id and passes a plain one
 * through unchanged. Without a key, with a key of the wrong length or with a different key, an
 * encrypted id gives GatewayConfigurationException.
 */
package com.garletia.mule.runtime.gw.api.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.garletia.mule.runtime.gw.api.exception.GatewayConfigurationException;
import com.garletia.mule.runtime.gw.internal.encryption.RuntimeEncrypterFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EncryptedConfigurationTest {

  private static final String KEY = "anypoint.platform.encryption_key";
  private static final String CLIENT_ID = "anypoint.platform.client_id";

  /**
   * System properties are shared by the whole JVM, so both are cleared after each test.
   */
  @AfterEach
  void clearProperties() {
    System.clearProperty(KEY);
    System.clearProperty(CLIENT_ID);
  }

  private String encrypted(String value) {
    // Set before the encrypter is created, because the factory reads the key only then; these 16
    // characters make a 16-byte AES key.
    System.setProperty(KEY, "0123456789abcdef");
    return RuntimeEncrypterFactory.createDefaultRuntimeEncrypter().encrypt(value);
  }

  @Test
  void encryptedClientIdIsReadPlain() {
    System.setProperty(CLIENT_ID, encrypted("my-client"));
    assertEquals("my-client", new PlatformClientConfiguration().getClientId());
  }

  @Test
  void plainClientIdPassesThrough() {
    System.setProperty(CLIENT_ID, "my-client");
    assertEquals("my-client", new PlatformClientConfiguration().getClientId());
  }

  @Test
  void encryptedValueWithoutAUsableKeyIsAConfigurationError() {
    System.setProperty(CLIENT_ID, encrypted("my-client"));
    System.clearProperty(KEY);
    assertThrows(GatewayConfigurationException.class, () -> new PlatformClientConfiguration().getClientId());

    // "short" is 5 bytes, not a valid AES key length; the next key has a valid length but is not
    // the key used to encrypt.
    System.setProperty(KEY, "short");
    assertThrows(GatewayConfigurationException.class, () -> new PlatformClientConfiguration().getClientId());

    System.setProperty(KEY, "fedcba9876543210");
    assertThrows(GatewayConfigurationException.class, () -> new PlatformClientConfiguration().getClientId());
  }
}
