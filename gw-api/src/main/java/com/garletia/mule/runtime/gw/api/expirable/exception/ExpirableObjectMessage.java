/*
 * Checked exception used only to carry a message describing an expired entry.
 */
package com.garletia.mule.runtime.gw.api.expirable.exception;

public class ExpirableObjectMessage extends Exception {

    public ExpirableObjectMessage(String message) {
        super(message);
    }
}
