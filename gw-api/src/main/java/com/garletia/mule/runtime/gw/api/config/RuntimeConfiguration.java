package com.garletia.mule.runtime.gw.api.config;

import static java.lang.System.getProperty;
import static org.apache.commons.lang3.StringUtils.trimToNull;
import static org.slf4j.LoggerFactory.getLogger;

import java.util.function.Function;

import org.slf4j.Logger;

/**
 * Base of the configuration sections. Each property is read, trimmed, on every call; an unset or
 * blank property gives the default, and a value that does not parse logs a warning and gives it
 * too.
 */
public abstract class RuntimeConfiguration {

  protected static final Logger LOGGER = getLogger(RuntimeConfiguration.class);

  protected int parseIntOrDefault(String property, int defaultValue) {
    return parseOrDefault(property, defaultValue, Integer::valueOf);
  }

  protected long parseLongOrDefault(String property, long defaultValue) {
    return parseOrDefault(property, defaultValue, Long::valueOf);
  }

  /**
   * A negative value is not valid either, so it gives the default as well.
   */
  protected int parsePositive0IntOrDefault(String property, int defaultValue) {
    return parseOrDefault(property, defaultValue, value -> {
      // An overflowing value, e.g. "3000000000", throws NumberFormatException and gives the
      // default; zero is accepted.
      int parsed = Integer.parseInt(value);
      if (parsed < 0) {
        throw new IllegalArgumentException(value);
      }
      return parsed;
    });
  }

  /**
   * Only "true" or "false", in any case, are valid.
   */
  protected boolean parseBooleanOrDefault(String property, boolean defaultValue) {
    return parseOrDefault(property, defaultValue, value -> {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
        throw new IllegalArgumentException(value);
      }
      return Boolean.valueOf(value);
    });
  }

  /**
   * Only IllegalArgumentException falls back to the default. NumberFormatException is a subclass
   * of it, so "12x" for an int property logs a warning and gives the default.
   */
  private <T> T parseOrDefault(String property, T defaultValue, Function<String, T> parser) {
    String value = trimToNull(getProperty(property));
    if (value == null) {
      return defaultValue;
    }
    try {
      return parser.apply(value);
    } catch (IllegalArgumentException e) {
      // The default is included in the message, so the log shows the value actually used.
      LOGGER.warn("{} is not a valid value for {}. {} will be used", value, property, defaultValue);
      return defaultValue;
    }
  }
}
