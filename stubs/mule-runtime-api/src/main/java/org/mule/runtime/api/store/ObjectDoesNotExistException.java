// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.api.store;

public class ObjectDoesNotExistException extends ObjectStoreException {

  private static final long serialVersionUID = 1L;

  public ObjectDoesNotExistException(String message) {
    super(message);
  }

  public ObjectDoesNotExistException(Throwable cause) {
    super(cause);
  }
}
