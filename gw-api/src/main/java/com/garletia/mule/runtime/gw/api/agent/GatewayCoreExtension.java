package com.garletia.mule.runtime.gw.api.agent;

import org.mule.runtime.container.api.MuleCoreExtension;

/**
 * Gateway extension that add functionality to a Mule container instance
 */
public interface GatewayCoreExtension extends MuleCoreExtension {

    /**
     * Acquires immediately the corresponding health check service.
     *
     * @return the corresponding service.
     */
    HealthCheck healthCheck();

}
