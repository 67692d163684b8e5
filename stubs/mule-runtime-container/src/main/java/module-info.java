// Stand-in for the host runtime's API: only what the gateway library calls.
module org.mule.runtime.container {

  exports org.mule.runtime.container.api;
}
