/*
 * Empty class with no fields or methods beyond those of Object.
 */
package com.garletia.mule.runtime.gw.api.analytics;

public class AnalyticsStatus {
}
