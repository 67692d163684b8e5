/*
 * Bundles six configuration sections; each is built once with this object, and its getter always
 * hands out that same instance, so all callers share it. Because the sections read properties when
 * asked, a configuration created before a property is set still sees the property, as
 * GatewayConfigurationTest relies on.
 */
package com.garletia.mule.runtime.gw.api.config;

/**
 * Holds the gateway configuration sections, each of them reading its system properties on every
 * call.
 */
public class GatewayConfiguration {

  /**
   * Final and created eagerly, so the getters never return null.
   */
  private final PlatformClientConfiguration platformClientConfiguration = new PlatformClientConfiguration();
  private final PlatformServicesConfiguration platformServicesConfiguration = new PlatformServicesConfiguration();
  private final GateKeeperConfiguration gateKeeperConfiguration = new GateKeeperConfiguration();
  private final GatewaySecurityConfiguration securityConfiguration = new GatewaySecurityConfiguration();
  private final MetricsConfiguration metricsConfiguration = new MetricsConfiguration();
  private final ExternalAuthConfiguration externalAuthConfiguration = new ExternalAuthConfiguration();

  public PlatformClientConfiguration getPlatformClientConfiguration() {
    return platformClientConfiguration;
  }

  public PlatformServicesConfiguration getPlatformServicesConfiguration() {
    return platformServicesConfiguration;
  }

  public GateKeeperConfiguration getGateKeeperConfiguration() {
    return gateKeeperConfiguration;
  }

  public GatewaySecurityConfiguration getSecurityConfiguration() {
    return securityConfiguration;
  }

  public MetricsConfiguration getMetricsConfiguration() {
    return metricsConfiguration;
  }

  public ExternalAuthConfiguration getExternalAuthConfiguration() {
    return externalAuthConfiguration;
  }
}
