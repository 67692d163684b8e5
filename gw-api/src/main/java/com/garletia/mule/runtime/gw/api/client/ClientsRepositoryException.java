package com.garletia.mule.runtime.gw.api.client;

/**
 * Checked, so callers of a clients repository must handle a failed retrieval.
 */
public class ClientsRepositoryException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Only a message is kept; no cause is attached.
     */
    public ClientsRepositoryException(String message) {
        super(message);
    }
}
