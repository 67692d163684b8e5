/*
 * Unchecked exception that carries only a description message describing an invalid API.
 */
package com.garletia.mule.runtime.gw.api.contract;

public class InvalidAPIException extends RuntimeException {

    private static final long serialVersionUID = 8454819287569657861L;

    public InvalidAPIException(String description) {
        super(description);
    }

}
