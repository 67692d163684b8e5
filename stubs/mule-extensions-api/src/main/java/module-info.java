// Stand-in for the host runtime's API: only what the gateway library calls.
module org.mule.runtime.extensions.api {

  exports org.mule.runtime.extension.api.annotation;
}
