/*
 * Reads metrics settings from JVM system properties on every call, so changing a property takes
 * effect at the next read; integer settings fall back to fixed defaults through the inherited
 * parsing helper.
 */
package com.garletia.mule.runtime.gw.api.config;

import static java.lang.System.getProperty;
import static org.apache.commons.lang3.StringUtils.trimToNull;

public class MetricsConfiguration extends RuntimeConfiguration {

    private static final String METRICS_ENABLED = "anypoint.platform.metrics_enabled";
    private static final String METRICS_ENABLED_DEFAULT = "true";

    private static final String METRICS_PUSH_FREQUENCY = "anypoint.platform.metrics_push_freq";
    private static final int METRICS_PUSH_FREQUENCY_DEFAULT = 10 * 60; // 10 Min, in seconds

    private static final String METRICS_STATUS_FREQUENCY = "anypoint.platform.metrics_status_freq";
    /**
     * 86400 seconds, the same seconds unit as the push frequency.
     */
    private static final int METRICS_STATUS_FREQUENCY_DEFAULT = 24 * 60 * 60; // 1 Day

    private static final String METRICS_CAPACITY = "anypoint.platform.metrics_capacity";
    private static final int METRICS_CAPACITY_DEFAULT = 3000;

    /**
     * Configuration that enables or disables the Metrics system.
     * <br/>
     * Notifies if metrics are enabled
     */
    public Boolean metricsEnabled() {
        // Only a value equal to true, ignoring case, enables metrics; an absent property gives the
        // true default, but a property set to blank trims to null and disables them.
        return Boolean.valueOf(trimToNull(getProperty(METRICS_ENABLED, METRICS_ENABLED_DEFAULT)));
    }

    public int getMetricsStatusFrequency() {
        return parseIntOrDefault(METRICS_STATUS_FREQUENCY, METRICS_STATUS_FREQUENCY_DEFAULT);
    }

    public int getMetricsCapacity() {
        return parseIntOrDefault(METRICS_CAPACITY, METRICS_CAPACITY_DEFAULT);
    }

    public int getMetricsPushEventsFrequency() {
        return parseIntOrDefault(METRICS_PUSH_FREQUENCY,
                                 METRICS_PUSH_FREQUENCY_DEFAULT);
    }

}
