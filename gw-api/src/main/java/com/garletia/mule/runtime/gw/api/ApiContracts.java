package com.garletia.mule.runtime.gw.api;

import com.garletia.mule.runtime.gw.api.client.Client;
import com.garletia.mule.runtime.gw.api.contract.Contract;
import com.garletia.mule.runtime.gw.api.contract.Sla;
import com.garletia.mule.runtime.gw.api.exception.ForbiddenClientException;

import java.util.ArrayList;
import java.util.List;

import org.mule.runtime.api.lifecycle.Disposable;
import org.mule.runtime.api.lifecycle.Initialisable;

/**
 * Represents the API Contracts to be able to validate whether a client can or cannot access an API. This offers a
 * completely generic algorithm for checking the access of an API that requires no knowledge about the implementation
 */
public interface ApiContracts extends Disposable, Initialisable {

  /**
   * Using a client id and a client secret, validates that there is a SLA that allows the client to access the
   * API.
   *
   * @param clientId      the client id to try to authenticate.
   * @param clientSecret  the client secret to try to authenticate.
   * @return if everything is valid, the client that is allowed.
   * @throws ForbiddenClientException in case of error.
   */
  Client validate(String clientId, String clientSecret) throws ForbiddenClientException;

  /**
   * Using a client id, validates that there is a SLA that allows the client to access the
   * API.
   *
   * @param clientId      the client id to try to authenticate.
   * @return if everything is valid, the client that is allowed.
   * @throws ForbiddenClientException in case of error.
   */
  Client validate(String clientId) throws ForbiddenClientException;

  /**
   * @param client to be used to retrieve an SLA for it.
   * @return the corresponding sla to it
   * @throws ForbiddenClientException in case of error.
   */
  Sla sla(Client client) throws ForbiddenClientException;

  /**
   * Given an SLA id it validates if there's an SLA for it and returns it.
   *
   * @param slaId the sla id to be used.
   * @return the corresponding sla to it
   * @throws ForbiddenClientException in case of error.
   */
  Sla sla(String slaId) throws ForbiddenClientException;

  /**
   * Force a replacement of the currently loaded contracts.
   *
   * @param contracts to be used for policy core.
   */
  ApiContracts updateContracts(List<Contract> contracts);

  /**
   * Force a replacement of the currently loaded SLAs.
   *
   * @param slas to be used for policy core.
   */
  default ApiContracts updateSlas(List<Sla> slas) {
    // By default the SLAs are ignored and this instance is returned unchanged, so implementations
    // that hold SLAs must override it.
    return this;
  }

  /**
   * Force a replacement of the currently loaded contracts.
   *
   * @param contracts to be used for policy core.
   */
  ApiContracts updateContracts(Contract... contracts);

  /**
   *
   * @return the contracts used for policy core.
   */
  default List<Contract> contracts() {
    // By default each call returns a new, empty, mutable list, and changing it has no effect on
    // the contracts in use.
    return new ArrayList<>();
  }

  /**
   * Tells whether a contracts loading is underway. This can be used for determining whether the retrieved
   * contracts are incomplete or stale.
   *
   * @return true if the contracts loading is completed. False otherwise.
   */
  default boolean contractsLoaded() {
    // By default loading is reported as finished, so callers treat the contracts as complete
    // unless an implementation overrides this.
    return true;
  }

  /**
   * Both lifecycle hooks do nothing by default, so an implementation only overrides them when it
   * has something to set up or release.
   */
  @Override
  default void initialise() {

  }

  @Override
  default void dispose() {

  }
}
