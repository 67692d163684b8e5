/*
 * Serializable time window that can report its start, length, whether it has finished, and the
 * next window.
 */
package com.garletia.mule.runtime.gw.api.time.frame;

import com.garletia.mule.runtime.gw.api.time.DateTime;

import java.io.Serializable;

public interface TimeFrame extends Serializable {

    boolean hasFinished();

    long millisUntilNextTimeFrame();

    long inMillis();

    TimeFrame next();

    DateTime startTime();

    boolean contains(DateTime dateTime);
}
