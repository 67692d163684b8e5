// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.api.security;

public interface Authentication {
}
