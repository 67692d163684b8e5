package com.garletia.mule.runtime.gw.api.contract;

import com.garletia.mule.runtime.gw.api.contract.tier.SingleTier;

/**
 * SLA that can represents no SLA configured in the client contract.
 */
public class NoSla extends Sla {

    /**
     * Ten 365-day years in milliseconds is 315,360,000,000. The final 1000L makes the product
     * long, so it cannot overflow int.
     */
    private static final Long TEN_YEARS = 10 * 365 * 24 * 60 * 60 * 1000L;
    private static final long serialVersionUID = 8228749590867956503L;

    public NoSla() {
        super(0, new SingleTier(0, TEN_YEARS));
    }
}
