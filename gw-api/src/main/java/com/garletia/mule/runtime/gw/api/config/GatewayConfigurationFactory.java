/*
 * Creates a fresh GatewayConfiguration on each call; instances are never cached or shared.
 */
package com.garletia.mule.runtime.gw.api.config;

/**
 * Factory for {@link GatewayConfiguration}.
 */
public class GatewayConfigurationFactory {

    public GatewayConfiguration create() {
        return new GatewayConfiguration();
    }
}
