/*
 * Prints the gateway settings read from system properties through GatewayConfiguration, then runs
 * three library features in order: it encrypts a client id and reads it back through the
 * configuration, stores timed values in an ExpirableObjectStore so that one has expired before
 * they are listed, and queries a GatewaySecurityProvider. The steps share JVM state: the
 * encryption step sets the client id property for the rest of the run, and the store step depends
 * on a sleep of exactly one value lifetime.
 */
package com.garletia.mule.runtime.gw.example;

import com.garletia.mule.runtime.gw.api.config.GatewayConfiguration;
import com.garletia.mule.runtime.gw.api.config.GatewayConfigurationFactory;
import com.garletia.mule.runtime.gw.api.config.PlatformClientConfiguration;
import com.garletia.mule.runtime.gw.api.expirable.Expirable;
import com.garletia.mule.runtime.gw.api.expirable.os.ExpirableObjectStore;
import com.garletia.mule.runtime.gw.api.security.ClientAuthentication;
import com.garletia.mule.runtime.gw.api.security.GatewaySecurityProvider;
import com.garletia.mule.runtime.gw.internal.encryption.RuntimeEncrypterFactory;

import org.mule.runtime.api.store.InMemoryObjectStore;

/**
 * Uses the library as a host and its callers do. Settings come from -Danypoint.platform.* system
 * properties.
 */
public class GatewayApiExample {

  /**
   * Lifetime of each TimedValue, so a value stored at 1000 ms expires at 1200 ms; main sleeps this
   * long so the value stored before the sleep has expired by the time the store is listed.
   */
  private static final long LIFETIME_MILLIS = 200;

  /**
   * A value that expires LIFETIME_MILLIS after it was stored.
   */
  private static class TimedValue implements Expirable<String> {

    private final String value;
    private final long expiresAt = System.currentTimeMillis() + LIFETIME_MILLIS;

    TimedValue(String value) {
      this.value = value;
    }

    @Override
    public boolean isExpired() {
      // Uses >=, so a check exactly LIFETIME_MILLIS after storing already counts the value as
      // expired.
      return System.currentTimeMillis() >= expiresAt;
    }

    @Override
    public String value() {
      return value;
    }
  }

  public static void main(String[] args) throws Exception {
    // The sections read their properties when each getter is called, not here, so the later
    // getClientId call sees the client id set further down.
    GatewayConfiguration configuration = new GatewayConfigurationFactory().create();
    PlatformClientConfiguration client = configuration.getPlatformClientConfiguration();

    System.out.println("== Settings");
    System.out.println("platform URI: " + client.getPlatformUri());
    System.out.println("connect timeout (ms): " + client.getConnectTimeout().toMillis());
    System.out.println("APIs poll frequency (ms): " + client.getApisPollFrequency().toMillis());
    System.out.println("proxy port: " + client.getProxyPort());
    System.out.println("outage status codes: " + client.getOutagesStatusCodes());
    System.out.println("offline mode: " + client.isOfflineModeEnabled());
    System.out.println("APIs info source: " + configuration.getPlatformServicesConfiguration().apisInfoSource());
    System.out.println("GateKeeper mode: " + configuration.getGateKeeperConfiguration().mode());
    System.out.println("encryption enabled: " + configuration.getSecurityConfiguration().isEncryptionEnabled());
    System.out.println("hash algorithm: " + configuration.getSecurityConfiguration().hashAlgorithm());
    System.out.println("metrics capacity: " + configuration.getMetricsConfiguration().getMetricsCapacity());
    System.out.println("OAuth cache max size: " + configuration.getExternalAuthConfiguration().getOauthCacheMaxSize());

    System.out.println("== Encrypted settings");
    // Skipped without a key because the AES encrypter throws GatewayEncryptionException when it
    // has no key.
    if (configuration.getSecurityConfiguration().isEncryptionEnabled()) {
      String encrypted = RuntimeEncrypterFactory.createDefaultRuntimeEncrypter().encrypt("example-client");
      // Replaces any client id given on the command line for the rest of this JVM; because the
      // value is an encryption expression, getClientId decrypts it, as EncryptedConfigurationTest
      // expects.
      System.setProperty("anypoint.platform.client_id", encrypted);
      System.out.println("anypoint.platform.client_id: " + encrypted);
      System.out.println("client id read back: " + client.getClientId());
    } else {
      System.out.println("no anypoint.platform.encryption_key given");
    }

    System.out.println("== Expirable object store");
    ExpirableObjectStore<String> store = new ExpirableObjectStore<>(new InMemoryObjectStore<>(), TimedValue::new);
    store.store("first", "stored first");
    // Waits one lifetime, so "first" is expired while "second" and "third", stored afterwards, are
    // still live.
    Thread.sleep(LIFETIME_MILLIS);
    store.store("second", "stored later");
    store.store("third", "stored last");
    // Expected to print only second and third, with their plain strings; expired entries are left
    // out and removed from the inner store.
    System.out.println("retrieveAll: " + store.retrieveAll());
    for (String key : new String[] {"first", "second", "third"}) {
      System.out.println("contains " + key + ": " + store.contains(key));
    }

    System.out.println("== Security provider");
    GatewaySecurityProvider provider = new GatewaySecurityProvider("gateway");
    ClientAuthentication authentication = new ClientAuthentication();
    System.out.println("supports ClientAuthentication: " + provider.supports(ClientAuthentication.class));
    // Compares references: authenticate returns the very object it was given, so this prints true.
    System.out.println("authenticate gives back the same: " + (provider.authenticate(authentication) == authentication));
  }
}
