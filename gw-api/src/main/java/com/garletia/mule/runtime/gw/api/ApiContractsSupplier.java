package com.garletia.mule.runtime.gw.api;

import com.garletia.mule.runtime.gw.api.key.ApiKey;

import java.util.Optional;

/**
 * Retrieves an optional {@link ApiContracts} depending on a Key provided by the client. 
 */
public interface ApiContractsSupplier {

    /**
     * Retrieve an {@link ApiContracts} for a given {@link ApiKey}
     * 
     * @param apiKey represents the related user key.
     * @return the related {@link ApiContracts}
     */
    Optional<ApiContracts> getContracts(ApiKey apiKey);
}
