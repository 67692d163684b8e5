package com.garletia.mule.runtime.gw.api.config;

import static java.lang.System.getProperty;
import static org.apache.commons.lang3.StringUtils.trimToNull;

/**
 * Settings are read from system properties on every call, so a property changed at runtime is seen
 * by the next getter call.
 */
public class ExternalAuthConfiguration extends RuntimeConfiguration {

  private static final String EXTERNAL_AUTH_PROVIDER_ENABLE_PROXY = "anypoint.platform.external_authentication_provider_enable_proxy_settings";

  private static final String OAUTH_CACHE_MAX_SIZE_PROPERTY_NAME = "anypoint.platform.oauth2_cache_max_size";
  private static final String OPEN_AM_CACHE_MAX_SIZE_PROPERTY_NAME = "anypoint.platform.open_am_cache_max_size";
  private static final String OPEN_ID_CACHE_MAX_SIZE_PROPERTY_NAME = "anypoint.platform.openid_connect_cache_max_size";
  private static final String PF_CACHE_MAX_SIZE_PROPERTY_NAME = "anypoint.platform.ping_federate_cache_max_size";
  /**
   * Shared fallback for all four cache size getters, passed to parseLongOrDefault.
   */
  private static final long CACHE_MAX_SIZE_DEFAULT = 10000L;

  /**
   * Package-private, so instances can only be created from this package.
   */
  ExternalAuthConfiguration() {
  }

  /**
   * @return if the client should set a proxy to connect to APIs.
   */
  public boolean isProxyEnabled() {
    // Only "true", in any case and ignoring surrounding blanks, enables the proxy; any other text
    // gives false.
    return Boolean.valueOf(trimToNull(getProperty(EXTERNAL_AUTH_PROVIDER_ENABLE_PROXY, "false")));
  }

  /**
   * @return the cache max size for OAuth 2.0 API
   */
  public long getOauthCacheMaxSize() {
      return parseLongOrDefault(OAUTH_CACHE_MAX_SIZE_PROPERTY_NAME, CACHE_MAX_SIZE_DEFAULT);
  }

  /**
   * @return the cache max size for OpenAM API
   */
  public long getOpenAmCacheMaxSize() {
      return parseLongOrDefault(OPEN_AM_CACHE_MAX_SIZE_PROPERTY_NAME, CACHE_MAX_SIZE_DEFAULT);
  }

  /**
   * @return the cache max size Ping Federate API
   */
  public long getPingFederateCacheMaxSize() {
      return parseLongOrDefault(PF_CACHE_MAX_SIZE_PROPERTY_NAME, CACHE_MAX_SIZE_DEFAULT);
  }

  /**
   * @return the cache max size OpenID connect API
   */
  public long getOpenIdCacheMaxSize() {
      return parseLongOrDefault(OPEN_ID_CACHE_MAX_SIZE_PROPERTY_NAME, CACHE_MAX_SIZE_DEFAULT);
  }

}
