// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.api.lifecycle;

public interface Initialisable {

  void initialise();
}
