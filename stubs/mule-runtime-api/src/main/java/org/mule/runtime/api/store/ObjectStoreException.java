// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.api.store;

public class ObjectStoreException extends Exception {

  private static final long serialVersionUID = 1L;

  public ObjectStoreException(String message) {
    super(message);
  }

  public ObjectStoreException(Throwable cause) {
    super(cause);
  }
}
