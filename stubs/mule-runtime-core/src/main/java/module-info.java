// Stand-in for the host runtime's API: only what the gateway library calls.
module org.mule.runtime.core {

  requires transitive org.mule.runtime.api;

  exports org.mule.runtime.core.api.security;
}
