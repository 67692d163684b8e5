package com.garletia.mule.runtime.gw.api.config;

import static java.lang.System.getProperty;
import static org.apache.commons.lang3.StringUtils.defaultIfBlank;

public class GateKeeperConfiguration extends RuntimeConfiguration {

  private static final String GATEKEEPER_MODE = "anypoint.platform.gatekeeper";
  private static final String GATEKEEPER_MODE_DEFAULT = Mode.FLEXIBLE.name();

  /**
   * @return true if GateKeeper is enabled, false otherwise.
   */
  public boolean isEnabled() {
    // Every mode except DISABLED counts as enabled, including an unrecognised value, which is read
    // as FLEXIBLE.
    return !parsePropertyValue().equals(Mode.DISABLED);
  }

  /**
   * @return The Gate Keeper operating mode configured.
   */
  public Mode mode() {
    return parsePropertyValue();
  }

  /**
   * The name is trimmed and matched case-insensitively, e.g. " strict " gives STRICT; a blank name
   * gives FLEXIBLE, and an unknown name logs a warning and gives FLEXIBLE too.
   */
  private Mode parsePropertyValue() {
    final String modeInput = defaultIfBlank(getProperty(GATEKEEPER_MODE), GATEKEEPER_MODE_DEFAULT).trim();

    try {
      return Mode.valueOf(modeInput.toUpperCase());
    } catch (IllegalArgumentException e) {
      LOGGER.warn("{} is not a valid GateKeeper configuration mode. Flexible mode will be used", modeInput);
      return Mode.FLEXIBLE;
    }
  }

  /**
   * Possible operating modes for Gate Keeper
   */
  public enum Mode {
    DISABLED, FLEXIBLE, STRICT
  }
}
