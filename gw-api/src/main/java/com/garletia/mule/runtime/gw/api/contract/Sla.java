package com.garletia.mule.runtime.gw.api.contract;

import com.garletia.mule.runtime.gw.api.contract.tier.Tier;

import java.io.Serializable;

/**
 * Service level agreement of a client contract: its id and the tier that limits its requests.
 */
public class Sla implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int id;
    private final Tier tier;

    /**
     * Serializing an Sla also serializes its tier, so the tier must be Serializable too.
     */
    public Sla(int id, Tier tier) {
        this.id = id;
        this.tier = tier;
    }
}
