package com.garletia.mule.runtime.gw.api.analytics;

/**
 * Gives the analytics status for a client; instances are found in the registry under
 * GW_ANALYTICS_REGISTRY_KEY.
 */
public interface GatewayAnalytics {

  /**
   * The key to lookup a GatewayAnalytics instance in the registry
   */
  String GW_ANALYTICS_REGISTRY_KEY = "gateway-analytics";

  /**
   * Retrieves the analytics status for the given client credentials
   *
   * @param clientId     clientId
   * @param clientSecret clientSecret
   * @return AnalyticsStatus instance.
   */
  AnalyticsStatus status(String clientId, String clientSecret);
}
