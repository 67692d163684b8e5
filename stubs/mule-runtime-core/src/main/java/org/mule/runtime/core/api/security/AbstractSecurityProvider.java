// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.core.api.security;

import org.mule.runtime.api.security.Authentication;
import org.mule.runtime.api.security.SecurityException;

public abstract class AbstractSecurityProvider {

  private final String name;

  public AbstractSecurityProvider(String name) {
    this.name = name;
  }

  public abstract Authentication authenticate(Authentication authentication) throws SecurityException;

  public abstract boolean supports(Class<?> aClass);
}
