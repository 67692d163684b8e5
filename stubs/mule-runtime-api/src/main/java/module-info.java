// Stand-in for the host runtime's API: only what the gateway library calls.
module org.mule.runtime.api {

  // The gateway library imports these without requiring them, so the host hands them on.
  requires transitive org.apache.commons.lang3;
  requires transitive org.slf4j;

  exports org.mule.runtime.api.healthcheck;
  exports org.mule.runtime.api.lifecycle;
  exports org.mule.runtime.api.security;
  exports org.mule.runtime.api.store;
  exports org.mule.runtime.api.util;
}
