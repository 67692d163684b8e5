/*
 * Keeps a request limit as a count per period in milliseconds, and is the only element of its own
 * flattened list.
 */
package com.garletia.mule.runtime.gw.api.contract.tier;

import java.io.Serializable;
import java.util.List;

import static java.util.Collections.singletonList;

/**
 * A number of requests allowed in a period of milliseconds.
 */
public class SingleTier implements Tier, Serializable {

    private static final long serialVersionUID = 1L;

    private final long maximumRequests;
    private final long periodInMilliseconds;

    public SingleTier(long maximumRequests, long periodInMilliseconds) {
        this.maximumRequests = maximumRequests;
        this.periodInMilliseconds = periodInMilliseconds;
    }

    @Override
    public List<SingleTier> flattened() {
        // An immutable one-element list holding this same object.
        return singletonList(this);
    }
}
