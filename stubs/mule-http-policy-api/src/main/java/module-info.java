// Stand-in for the host runtime's API: only what the gateway library calls.
module org.mule.runtime.http.policy.api {
}
