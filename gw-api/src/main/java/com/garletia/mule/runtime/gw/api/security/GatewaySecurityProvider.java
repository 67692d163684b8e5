/*
 * Security provider that performs no checking: it accepts only ClientAuthentication types and
 * returns any authentication unchanged.
 */
package com.garletia.mule.runtime.gw.api.security;

import org.mule.runtime.api.security.Authentication;
import org.mule.runtime.core.api.security.AbstractSecurityProvider;

public class GatewaySecurityProvider extends AbstractSecurityProvider {

    public GatewaySecurityProvider(String name) {
        super(name);
    }

    @Override
    public Authentication authenticate(Authentication authentication) throws org.mule.runtime.api.security.SecurityException {
        // The authentication is returned as it was received.
        return authentication;
    }

    @Override
    public boolean supports(Class<?> aClass) {
        // Accepts ClientAuthentication and any of its subclasses; all other authentication types
        // are declined, so this provider is not used for them.
        return ClientAuthentication.class.isAssignableFrom(aClass);
    }
}
