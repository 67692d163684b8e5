/*
 * Supplies the gateway's settings for reaching the platform, such as credentials, timeouts,
 * polling periods, proxy, URIs and outage handling, by reading JVM system properties afresh on
 * each call. Time values are wrapped as Period in milliseconds or seconds. Credentials and the
 * proxy password pass through a per-instance encrypter that is created lazily on first use, and
 * its failures become a GatewayConfigurationException naming the property.
 */
package com.garletia.mule.runtime.gw.api.config;

import static com.garletia.mule.runtime.gw.api.time.period.Period.millis;
import static com.garletia.mule.runtime.gw.api.time.period.Period.seconds;
import static com.garletia.mule.runtime.gw.internal.encryption.ConfigurationPropertyEncryptionFactory.createConfigurationPropertyEncrypter;
import static java.lang.System.getProperty;
import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.apache.commons.lang3.StringUtils.trimToNull;
import static org.slf4j.LoggerFactory.getLogger;

import com.garletia.mule.runtime.gw.api.exception.GatewayConfigurationException;
import com.garletia.mule.runtime.gw.api.time.period.Period;
import com.garletia.mule.runtime.gw.internal.encryption.ConfigurationPropertyEncrypter;
import com.garletia.mule.runtime.gw.internal.encryption.GatewayEncryptionException;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.mule.runtime.api.util.LazyValue;
import org.slf4j.Logger;

public class PlatformClientConfiguration extends RuntimeConfiguration {

  /**
   * Declared here so this class logs under its own name rather than through the inherited logger.
   */
  private static final Logger LOGGER = getLogger(PlatformClientConfiguration.class);

  private static final String CONNECT_TIMEOUT = "anypoint.platform.connect_timeout";
  /**
   * Milliseconds, wrapped by millis in getConnectTimeout; READ_TIMEOUT_DEFAULT uses the same unit.
   */
  public static final int CONNECT_TIMEOUT_DEFAULT = 10000;

  private static final String READ_TIMEOUT = "anypoint.platform.read_timeout";
  public static final int READ_TIMEOUT_DEFAULT = 10000;

  public static final String CLIENT_SECRET = "anypoint.platform.client_secret";

  private static final String CLIENT_ID = "anypoint.platform.client_id";

  private static final String IS_ON_PREM = "anypoint.platform.on_prem";

  public static final String POLL_APIS_FREQ = "anypoint.platform.poll_policies_freq";
  /**
   * Seconds; the poll-frequency defaults here are all wrapped by seconds in their getters.
   */
  private static final int POLL_APIS_FREQ_DEFAULT = 60;

  public static final String POLL_CLIENTS_FREQ = "anypoint.platform.poll_clients_freq";
  private static final int POLL_CLIENTS_FREQ_DEFAULT = 15;

  private static final String POLL_KEEP_ALIVE_FREQ = "anypoint.platform.api_keep_alive_freq";
  private static final int POLL_KEEP_ALIVE_FREQ_DEFAULT = 60;

  private static final String PLATFORM_URI = "anypoint.platform.base_uri";
  private static final String PLATFORM_URI_DEFAULT = "https://anypoint.garletia.com";

  private static final String PLATFORM_ENABLE_SSL_VALIDATION = "anypoint.platform.enable_ssl_validation";
  private static final String PLATFORM_ENABLE_SSL_VALIDATION_DEFAULT = "true";
  private static final String PLATFORM_INITIALIZATION_RETRY_FREQ = "anypoint.platform.initialization_retry_freq";
  private static final int PLATFORM_INITIALIZATION_RETRY_FREQ_DEFAULT = 15;
  private static final String ANALYTICS_URI = "anypoint.platform.analytics_base_uri";

  // legacy name of the metrics base URI property, checked before the current one
  private static final String METRICS_BASE_URI_LEGACY = "anypoint.platform.metrics.base_uri";
  private static final String METRICS_BASE_URI = "anypoint.platform.metrics_base_uri";

  private static final String PROXY_HOST = "anypoint.platform.proxy_host";
  private static final String PROXY_PORT = "anypoint.platform.proxy_port";
  private static final int PROXY_PORT_DEFAULT = 80;
  private static final String PROXY_USERNAME = "anypoint.platform.proxy_username";
  private static final String PROXY_PASSWORD = "anypoint.platform.proxy_password";
  public static final String BACKOFF = "anypoint.platform.backoff";
  private static final String BACKOFF_DEFAULT = "true";
  public static final String OUTAGE_STATUS_CODES = "anypoint.platform.outage_status_codes";
  /**
   * Built with asList, so this is a fixed-size list returned as-is to every caller that gets the
   * default; add or remove on it throws UnsupportedOperationException.
   */
  public static final List<Integer> DEFAULT_OUTAGE_STATUS_CODES = asList(400, 401, 403, 405, 429, 502, 503);
  private static final String DEFAULT_POLICY_TEMPLATE_SOURCE = "internal";
  private static final String LEGACY_OAUTH2_PROVIDER = "anypoint.platform.enable_legacy_oauth2_provider";
  private static final String LEGACY_OAUTH2_PROVIDER_DEFAULT = "true";
  /**
   * Created on the first call to a decrypting getter and reused after that by getProxyPassword,
   * getClientId and getClientSecret of this instance.
   */
  private LazyValue<ConfigurationPropertyEncrypter> encrypter = new LazyValue<>(() -> createConfigurationPropertyEncrypter());


  public Boolean enableSSLValidation() {
    // If the property is absent the true default applies; if it is set to blank, trimToNull gives
    // null and Boolean.valueOf returns false, turning validation off.
    return Boolean.valueOf(trimToNull(getProperty(PLATFORM_ENABLE_SSL_VALIDATION, PLATFORM_ENABLE_SSL_VALIDATION_DEFAULT)));
  }

  public Period getConnectTimeout() {
    return millis(parsePositive0IntOrDefault(CONNECT_TIMEOUT, CONNECT_TIMEOUT_DEFAULT));
  }

  public Period getReadTimeout() {
    return millis(parsePositive0IntOrDefault(READ_TIMEOUT, READ_TIMEOUT_DEFAULT));
  }

  public String getProxyHost() {
    return trimToNull(getProperty(PROXY_HOST));
  }

  public int getProxyPort() {
    return parseIntOrDefault(PROXY_PORT, PROXY_PORT_DEFAULT);
  }

  public String getProxyUserName() {
    return trimToNull(getProperty(PROXY_USERNAME));
  }

  public String getProxyPassword() {
    try {
      // The trimmed value, or null when the property is absent or blank, goes to the encrypter; a
      // decryption failure is rethrown as GatewayConfigurationException.
      return encrypter.get().process(trimToNull(getProperty(PROXY_PASSWORD)));
    } catch (GatewayEncryptionException e) {
      throw new GatewayConfigurationException("Proxy Password cannot be decrypted");
    }
  }

  /**
   * @return true if the local gateway should operate in Offline mode (No connection to platform). False otherwise.
   */
  public boolean isOfflineModeEnabled() {
    // Offline as soon as either credential is absent or blank; the raw properties are checked
    // without decryption, so an encrypted but present value counts as set.
    return trimToNull(getProperty(CLIENT_ID)) == null || trimToNull(getProperty(CLIENT_SECRET)) == null;
  }

  /**
   * @return the client ID of the instance.
   */
  public String getClientId() {
    try {
      return encrypter.get().process(trimToNull(getProperty(CLIENT_ID)));
    } catch (GatewayEncryptionException e) {
      throw new GatewayConfigurationException("Client ID cannot be decrypted");
    }
  }

  /**
   * @return the client secret of the instance.
   */
  public String getClientSecret() {
    try {
      return encrypter.get().process(trimToNull(getProperty(CLIENT_SECRET)));
    } catch (GatewayEncryptionException e) {
      throw new GatewayConfigurationException("Client Secret cannot be decrypted");
    }
  }

  /**
   *
   * @return the frequency to poll the APIs.
   */
  public Period getApisPollFrequency() {
    return seconds(parseIntOrDefault(POLL_APIS_FREQ, POLL_APIS_FREQ_DEFAULT));
  }

  /**
   *
   * @return the frequency to notify an API keep alive in the platform.
   */
  public Period getApiKeepAliveFrequency() {
    return seconds(parseIntOrDefault(POLL_KEEP_ALIVE_FREQ, POLL_KEEP_ALIVE_FREQ_DEFAULT));
  }

  /**
   *
   * @return the frequency to poll the clients.
   */
  public Period getClientsPollFrequency() {
    return seconds(parseIntOrDefault(POLL_CLIENTS_FREQ, POLL_CLIENTS_FREQ_DEFAULT));
  }

  /**
   *
   * @return true if the instance is On Prem, false if it's on SaaS.
   */
  public Boolean isOnPrem() {
    // Absent or blank gives false, meaning SaaS.
    return Boolean.valueOf(trimToNull(getProperty(IS_ON_PREM)));
  }

  /**
   *
   * @return the platform URI to be used for the instance.
   */
  public String getPlatformUri() {
    // The default only applies when the property is absent; a property set to blank returns null
    // rather than the default URI.
    return trimToNull(getProperty(PLATFORM_URI, PLATFORM_URI_DEFAULT));
  }

  /**
   * @return the source of the policy templates.
   */
  public String getPolicyTemplateSource() {
    // Fixed value; no system property is consulted.
    return DEFAULT_POLICY_TEMPLATE_SOURCE;
  }

  /**
   * Clears the client secret from the configuration
   */
  public void clearClientSecret() {
    // Removes the property for the whole JVM; afterwards isOfflineModeEnabled returns true and
    // getClientSecret hands null to the encrypter.
    System.clearProperty(CLIENT_SECRET);
  }

  /**
   * @return the platform initialization retry frequency.
   */
  public int getPlatformInitializationRetryFrequency() {
    // Returned as a plain int, not wrapped in a Period like the poll frequencies.
    return parseIntOrDefault(PLATFORM_INITIALIZATION_RETRY_FREQ, PLATFORM_INITIALIZATION_RETRY_FREQ_DEFAULT);
  }

  public String getAnalyticsUri() {
    return trimToNull(getProperty(ANALYTICS_URI));
  }

  public String getMetricsBaseUri() {
    // Precedence is the legacy property, then the current one, then the platform URI; for example,
    // with only metrics_base_uri set, its value is returned, and with neither set the result
    // follows getPlatformUri, which may be null.
    return parseProperty(METRICS_BASE_URI_LEGACY).orElseGet(() -> parseProperty(METRICS_BASE_URI).orElseGet(this::getPlatformUri));
  }

  public Boolean backoffEnabled() {
    return Boolean.valueOf(trimToNull(getProperty(BACKOFF, BACKOFF_DEFAULT)));
  }

  public List<Integer> getOutagesStatusCodes() {
    // An absent or blank property yields the default outage codes.
    return parseStatusCodes(trimToNull(getProperty(OUTAGE_STATUS_CODES)));
  }

  public Boolean legacyProviderEnabled() {
    return Boolean.valueOf(trimToNull(getProperty(LEGACY_OAUTH2_PROVIDER, LEGACY_OAUTH2_PROVIDER_DEFAULT)));
  }

  private Optional<String> parseProperty(String property) {
    return Optional.ofNullable(trimToNull(getProperty(property)));
  }

  private List<Integer> parseStatusCodes(String outageCodes) {
    if (outageCodes == null) {
      return DEFAULT_OUTAGE_STATUS_CODES;
    }
    // Splits on commas and swallows the whitespace around them: "500 , 504" gives [500, 504];
    // split drops a trailing comma as in "500,", but a leading one leaves an empty first token.
    String[] codesAsStrings = outageCodes.split("\\s*,\\s*");
    // Any token that is not an integer, including that empty one, fails the whole list: the raw
    // value is logged and the defaults are returned instead.
    try {
      return Arrays.stream(codesAsStrings)
          .map(Integer::parseInt)
          .collect(toList());
    } catch (NumberFormatException e) {
      LOGGER.error("Could not parse custom outage status codes, value configured: {}", outageCodes);
      return DEFAULT_OUTAGE_STATUS_CODES;
    }
  }

}
