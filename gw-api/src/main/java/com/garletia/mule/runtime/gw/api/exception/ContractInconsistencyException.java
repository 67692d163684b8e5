/*
 * Unchecked exception with a message, for contract data that is inconsistent with itself.
 */
package com.garletia.mule.runtime.gw.api.exception;

public class ContractInconsistencyException extends RuntimeException {


    public ContractInconsistencyException(String message) {
        super(message);
    }


    private static final long serialVersionUID = -5635539229849102738L;
}
