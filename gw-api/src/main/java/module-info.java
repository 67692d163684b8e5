/**
 * Declares the gateway API module: the Mule runtime, encryption, policy and Joda-Time modules it
 * reads, and the API packages other modules may use.
 */
module com.garletia.anypoint.gw.api{

  requires org.mule.runtime.container;
  requires org.mule.runtime.api;
  requires mule.encryption;
  requires org.mule.runtime.http.policy.api;
  requires org.mule.runtime.policy.api;
  requires org.mule.runtime.core;
  requires org.mule.runtime.extensions.api;
  requires org.joda.time;
  // Transitive so any module reading this one also reads java.xml, which callers need because
  // GatewayAppAnnotations exposes QName constants.
  requires transitive java.xml; // our api uses some java.xml classes

  // Only listed packages are accessible to other modules; the internal encryption package that
  // PlatformClientConfiguration imports is not exported and stays hidden.
  exports com.garletia.mule.runtime.gw.api;
  exports com.garletia.mule.runtime.gw.api.agent;
  exports com.garletia.mule.runtime.gw.api.analytics;
  exports com.garletia.mule.runtime.gw.api.client;
  exports com.garletia.mule.runtime.gw.api.config;
  exports com.garletia.mule.runtime.gw.api.construction;
  exports com.garletia.mule.runtime.gw.api.contract;
  exports com.garletia.mule.runtime.gw.api.contract.tier;
  exports com.garletia.mule.runtime.gw.api.exception;
  exports com.garletia.mule.runtime.gw.api.expirable;
  exports com.garletia.mule.runtime.gw.api.expirable.os;
  exports com.garletia.mule.runtime.gw.api.functional;
  exports com.garletia.mule.runtime.gw.api.key;
  exports com.garletia.mule.runtime.gw.api.policy;
  exports com.garletia.mule.runtime.gw.api.security;
  exports com.garletia.mule.runtime.gw.api.threading;
  exports com.garletia.mule.runtime.gw.api.time;
  exports com.garletia.mule.runtime.gw.api.time.period;
  exports com.garletia.mule.runtime.gw.api.time.frame;
  exports com.garletia.mule.runtime.gw.api.time.clock;

}
