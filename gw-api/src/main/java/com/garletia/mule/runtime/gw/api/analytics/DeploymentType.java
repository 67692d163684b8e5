package com.garletia.mule.runtime.gw.api.analytics;

/**
 * Represents the gateway deployment type
 */
public enum DeploymentType {
  /**
   * Constant order fixes ordinal(), so add new types at the end to keep existing ordinals.
   */
  CH,
  HY,
  RF,
  SM,
  SA
}
