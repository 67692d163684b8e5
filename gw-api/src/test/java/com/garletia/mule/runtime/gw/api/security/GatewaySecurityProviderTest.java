/*
 * Checks that the provider supports ClientAuthentication but not the broader Authentication
 * interface, and that authenticate returns the same object it was given rather than a new one.
 */
package com.garletia.mule.runtime.gw.api.security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.mule.runtime.api.security.Authentication;

class GatewaySecurityProviderTest {

    private final GatewaySecurityProvider provider = new GatewaySecurityProvider("gateway");

    @Test
    void supportsOnlyClientAuthentication() {
        assertTrue(provider.supports(ClientAuthentication.class));
        // ClientAuthentication implements Authentication, yet the interface itself is refused.
        assertFalse(provider.supports(Authentication.class));
    }

    @Test
    void authenticateGivesBackWhatItWasGiven() throws Exception {
        ClientAuthentication authentication = new ClientAuthentication();
        assertSame(authentication, provider.authenticate(authentication));
    }
}
