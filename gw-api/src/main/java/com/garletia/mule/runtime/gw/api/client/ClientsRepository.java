package com.garletia.mule.runtime.gw.api.client;

public interface ClientsRepository {

  /**
   * Retrieves the client's information regarding a sessionId.
   * @param sessionId to be used to perform the retrieval.
   *
   * @return The resolving client
   * @throws ClientsRepositoryException in case of error.
   */
  CoreServicesClient getBy(String sessionId) throws ClientsRepositoryException;

  /**
   * Retrieves the client's information regarding a client ID and secret.
   * @param clientId the client ID associated to a client.
   * @param clientSecret the client secret to use to retrieve the information about the client.
   *
   * @return The resolving client
   * @throws ClientsRepositoryException in case of error.
   */
  default CoreServicesClient getBy(String clientId, String clientSecret) throws ClientsRepositoryException {
    // By default the secret is ignored and clientId is passed to the single-argument getBy, so no
    // secret is checked unless this is overridden.
    return getBy(clientId);
  }

}
