package com.garletia.mule.runtime.gw.api.config;

import static java.lang.System.getProperty;
import static org.apache.commons.lang3.StringUtils.defaultIfBlank;
import static org.apache.commons.lang3.StringUtils.trimToNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GatewaySecurityConfiguration extends RuntimeConfiguration {
  private static final String ENCRYPTION_KEY = "anypoint.platform.encryption_key";
  private static final String POLICY_ENCRYPTION_MODE = "anypoint.platform.policy_encryption_mode";
  private static final EncryptionMode POLICY_ENCRYPTION_MODE_DEFAULT = EncryptionMode.SENSITIVE_ONLY;


  private static final String HASH_CLIENTS = "anypoint.platform.hash_clients";
  private static final String HASH_CLIENTS_DEFAULT = "true";
  private static final String HASH_CLIENTS_ALGORITHM = "anypoint.platform.hash_clients.algorithm";
  private static final String HASH_CLIENTS_ALGORITHM_DEFAULT = "SHA-256";

  /**
   * @return an Encryption key (optional).
   */
  public String getEncryptionKey() {
    // A blank or whitespace-only key is treated as absent and gives null.
    return trimToNull(getProperty(ENCRYPTION_KEY));
  }

  /**
   * @return true if an encryption key is configured. False otherwise
   */
  public boolean isEncryptionEnabled() {
    return getEncryptionKey() != null;
  }

  /**
   * @return true if only sensitive fields are encrypted. False otherwise
   */
  public boolean isSensitiveOnlyEncryption() {
    return parsePropertyValue().equals(EncryptionMode.SENSITIVE_ONLY);
  }

  /**
   * Parsed like the GateKeeper mode: trimmed and case-insensitive, while a blank value gives
   * SENSITIVE_ONLY and an unknown value logs a warning and gives it too.
   */
  private EncryptionMode parsePropertyValue() {
    final String modeInput = defaultIfBlank(getProperty(POLICY_ENCRYPTION_MODE), POLICY_ENCRYPTION_MODE_DEFAULT.name()).trim();
    try {
      return EncryptionMode.valueOf(modeInput.toUpperCase());
    } catch (IllegalArgumentException e) {
      LOGGER.warn("{} is not a valid Policy Encryption configuration mode. {} mode will be used", modeInput,
                  POLICY_ENCRYPTION_MODE_DEFAULT);
      return POLICY_ENCRYPTION_MODE_DEFAULT;
    }
  }

  /**
   * Clears the encryption key from the configuration
   */
  public void clearEncryptionKey() {
    // Removes the JVM-wide system property, so from then on getEncryptionKey returns null and
    // isEncryptionEnabled returns false for every reader.
    System.clearProperty(ENCRYPTION_KEY);
  }

  /**
   * Possible operating modes for Policy Encryption
   */
  public enum EncryptionMode {
    FULL, SENSITIVE_ONLY
  }


  /**
   * Hashing is on by default; once the property is set, only "true" in any case keeps it on.
   */
  public boolean hashClients() {
    return Boolean.valueOf(trimToNull(getProperty(HASH_CLIENTS, HASH_CLIENTS_DEFAULT)));
  }

  /**
   * The name is upper-cased and checked against the JVM's digest providers; if it is blank or none
   * supports it, SHA-256 is returned instead.
   */
  public String hashAlgorithm() {
    String algorithm = defaultIfBlank(getProperty(HASH_CLIENTS_ALGORITHM), HASH_CLIENTS_ALGORITHM_DEFAULT).trim().toUpperCase();
    try {
      // The digest is created only to check that the name is valid, and is then discarded.
      MessageDigest.getInstance(algorithm);
      return algorithm;
    } catch (NoSuchAlgorithmException e) {
      LOGGER.warn("{} is not a valid Hashing algorithm. {} algorithm will be used.", algorithm, HASH_CLIENTS_ALGORITHM_DEFAULT);
      return HASH_CLIENTS_ALGORITHM_DEFAULT;
    }
  }

}
