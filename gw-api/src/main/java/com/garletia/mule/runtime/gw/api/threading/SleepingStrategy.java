package com.garletia.mule.runtime.gw.api.threading;

import com.garletia.mule.runtime.gw.api.time.period.Period;

/**
 * sleep returns a SleepingStrategy, so calls can be chained.
 */
public interface SleepingStrategy {

    /**
     * Sleeps during the {@code period}.
     */
    SleepingStrategy sleep(Period period);
}
