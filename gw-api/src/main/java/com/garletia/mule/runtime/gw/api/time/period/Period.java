/*
 * Immutable length of time: millis are kept as given, and seconds are multiplied by 1000, so
 * seconds(30).toMillis() gives 30000.
 */
package com.garletia.mule.runtime.gw.api.time.period;

/**
 * A length of time, kept in milliseconds.
 */
public class Period {

    private final long millis;

    private Period(long millis) {
        this.millis = millis;
    }

    public static Period millis(long millis) {
        return new Period(millis);
    }

    public static Period seconds(long seconds) {
        return new Period(seconds * 1000);
    }

    public long toMillis() {
        return millis;
    }
}
