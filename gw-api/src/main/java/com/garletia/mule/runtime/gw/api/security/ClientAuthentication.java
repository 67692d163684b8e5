package com.garletia.mule.runtime.gw.api.security;

import org.mule.runtime.api.security.Authentication;

/**
 * The authentication that {@link GatewaySecurityProvider} supports.
 */
public class ClientAuthentication implements Authentication {
}
