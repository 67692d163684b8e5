package com.garletia.mule.runtime.gw.api.exception;

/**
 * Checked, so callers of a contract validation must handle a client that is not allowed.
 */
public class ForbiddenClientException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Only a message is kept; no cause is attached.
     */
    public ForbiddenClientException(String message) {
        super(message);
    }
}
