package com.garletia.mule.runtime.gw.api.agent;

import org.mule.runtime.api.healthcheck.HealthCheckValidator;

/**
 * Provide access to the instance's health check validator.
 */
public interface HealthCheck {

  /**
   * Retrieves if this instance is functional and must receive Traffic.
   * @return true if instance must keep getting traffic. False otherwise.
   */
  boolean isInstanceTrafficAllowed();

  /**
   * @param listenerId of the application.
   * @return true if the application should keep receiving Traffic
   */
  boolean isApplicationTrafficAllowed(String listenerId);

  /**
   * @param listenerId to be used for retrieving the health check validator for the application listener.
   * @return HealthCheckValidator to evaluate the application is ready to receive traffic / or it's time to stop failing.
   */
  HealthCheckValidator getValidator(String listenerId);
  
  /**
   * @param apiId to be used for retrieving the health check validator for all applications that expose this API.
   * @return HealthCheckValidator to evaluate if all the applications for the respective API are ready to receive traffic / or it's time to stop failing.
   */
  HealthCheckValidator getApiValidator(Long apiId);

}
