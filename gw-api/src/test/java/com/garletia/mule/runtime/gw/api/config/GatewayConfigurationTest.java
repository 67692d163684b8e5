/*
 * Checks that every configuration section reads its system properties: set values are trimmed and
 * parsed, bad or blank ones fall back to defaults, and two sections choose between properties by
 * precedence. Each test sets properties through set, which records their names so that only those
 * are cleared after the test.
 */
package com.garletia.mule.runtime.gw.api.config;

import static com.garletia.mule.runtime.gw.api.config.PlatformServicesConfiguration.ApisInfoSource.DISABLED;
import static com.garletia.mule.runtime.gw.api.config.PlatformServicesConfiguration.ApisInfoSource.FILE_SYSTEM;
import static com.garletia.mule.runtime.gw.api.config.PlatformServicesConfiguration.ApisInfoSource.POLLING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GatewayConfigurationTest {

  private final Set<String> properties = new HashSet<>();

  /**
   * Created before any property is set; the assertions still see the values because the sections
   * read their properties on every call.
   */
  private final GatewayConfiguration configuration = new GatewayConfigurationFactory().create();

  private void set(String property, String value) {
    properties.add(property);
    System.setProperty(property, value);
  }

  @AfterEach
  void clearProperties() {
    properties.forEach(System::clearProperty);
  }

  @Test
  void setValuesAreReadInEverySection() {
    set("anypoint.platform.connect_timeout", " 2500 ");
    set("anypoint.platform.poll_clients_freq", "30");
    set("anypoint.platform.proxy_port", "8080");
    set("anypoint.platform.outage_status_codes", "429 , 503");
    set("anypoint.platform.poll_clients_enabled", "FALSE");
    set("anypoint.platform.gatekeeper", " strict ");
    set("anypoint.platform.encryption_key", "0123456789abcdef");
    set("anypoint.platform.metrics_capacity", "50");
    set("anypoint.platform.open_am_cache_max_size", "12345678901");

    // Worked values: " 2500 " is trimmed to 2500 ms, a poll frequency of 30 becomes 30000 ms and
    // "429 , 503" gives [429, 503]. "FALSE" and " strict " are matched regardless of case and
    // spaces, and 12345678901, above the int maximum 2147483647, is read as a long.
    PlatformClientConfiguration client = configuration.getPlatformClientConfiguration();
    assertEquals(2500, client.getConnectTimeout().toMillis());
    assertEquals(30000, client.getClientsPollFrequency().toMillis());
    assertEquals(8080, client.getProxyPort());
    assertEquals(List.of(429, 503), client.getOutagesStatusCodes());
    assertFalse(configuration.getPlatformServicesConfiguration().getClientsPollEnabled());
    assertEquals(GateKeeperConfiguration.Mode.STRICT, configuration.getGateKeeperConfiguration().mode());
    assertEquals("0123456789abcdef", configuration.getSecurityConfiguration().getEncryptionKey());
    assertEquals(50, configuration.getMetricsConfiguration().getMetricsCapacity());
    assertEquals(12345678901L, configuration.getExternalAuthConfiguration().getOpenAmCacheMaxSize());
  }

  @Test
  void badValuesFallBackToTheirDefaults() {
    set("anypoint.platform.proxy_port", "eighty");
    set("anypoint.platform.read_timeout", "-1");
    set("anypoint.platform.gatekeeper", "lenient");
    set("anypoint.platform.outage_status_codes", "429,abc");
    set("anypoint.platform.poll_clients_enabled", "no");

    // Each bad value gives its default: "eighty" does not parse, -1 is negative, "lenient" names
    // no mode, one bad entry in "429,abc" discards the whole list, and "no" is neither true nor
    // false.
    PlatformClientConfiguration client = configuration.getPlatformClientConfiguration();
    assertEquals(80, client.getProxyPort());
    assertEquals(PlatformClientConfiguration.READ_TIMEOUT_DEFAULT, client.getReadTimeout().toMillis());
    assertEquals(GateKeeperConfiguration.Mode.FLEXIBLE, configuration.getGateKeeperConfiguration().mode());
    // assertSame: the default list constant itself is returned, not a copy.
    assertSame(PlatformClientConfiguration.DEFAULT_OUTAGE_STATUS_CODES, client.getOutagesStatusCodes());
    assertEquals(true, configuration.getPlatformServicesConfiguration().getClientsPollEnabled());
  }

  @Test
  void blankNamesFallBackToTheirDefaults() {
    set("anypoint.platform.gatekeeper", " ");
    set("anypoint.platform.policy_encryption_mode", "");
    set("anypoint.platform.hash_clients.algorithm", " ");

    // Blank and empty values count as unset, so each one falls back to its default mode, flag or
    // algorithm.
    assertEquals(GateKeeperConfiguration.Mode.FLEXIBLE, configuration.getGateKeeperConfiguration().mode());
    assertEquals(true, configuration.getSecurityConfiguration().isSensitiveOnlyEncryption());
    assertEquals("SHA-256", configuration.getSecurityConfiguration().hashAlgorithm());
  }

  @Test
  void apisInfoSourceIsPollingThenFileSystemThenDisabled() {
    PlatformServicesConfiguration services = configuration.getPlatformServicesConfiguration();
    set("anypoint.platform.apis_location", "/tmp/apis");
    // With an APIs location set, polling wins while policy polling keeps its default. Turning
    // polling off gives FILE_SYSTEM, and a blank location then gives DISABLED.
    assertEquals(POLLING, services.apisInfoSource());

    set("anypoint.platform.poll_policies_enabled", "false");
    assertEquals(FILE_SYSTEM, services.apisInfoSource());

    set("anypoint.platform.apis_location", " ");
    assertEquals(DISABLED, services.apisInfoSource());
  }

  @Test
  void legacyMetricsUriWins() {
    PlatformClientConfiguration client = configuration.getPlatformClientConfiguration();
    set("anypoint.platform.base_uri", "https://platform.example");
    assertEquals("https://platform.example", client.getMetricsBaseUri());

    set("anypoint.platform.metrics_base_uri", "https://metrics.example");
    set("anypoint.platform.metrics.base_uri", "https://legacy.example");
    // Without a metrics-specific property the base URI is used; when both metrics_base_uri and
    // metrics.base_uri are set, metrics.base_uri wins.
    assertEquals("https://legacy.example", client.getMetricsBaseUri());
  }
}
