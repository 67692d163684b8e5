/*
 * Collectors helper that rebuilds a map entry stream, keeping keys and computing new values from
 * whole entries.
 */
package com.garletia.mule.runtime.gw.api.functional;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class StreamsInMaps {

    /**
     * Built on Collectors.toMap, so duplicate keys throw IllegalStateException and null mapped
     * values throw NullPointerException.
     */
    public static <K, V1, V2> Collector<Map.Entry<K, V1>, ?, Map<K, V2>> mapWithValues(Function<Map.Entry<K, V1>, V2> valueMapper) {
        return Collectors.toMap(e -> e.getKey(), valueMapper);
    }
}
