package com.garletia.mule.runtime.gw.api.annotations;

import javax.xml.namespace.QName;

/**
 * Represents that constants for gateway annotations that affect the standard behavior
 */
public class GatewayAppAnnotations {

  /**
   * QName.valueOf parses the {namespace}localPart form, so both annotations share the api-gateway
   * namespace URI.
   */
  public static final QName DISABLE_POLICIES_ANNOTATION = QName.valueOf("{http://www.mulesoft.org/schema/mule/api-gateway}disablePolicies");
  public static final QName IGNORE_BASE_PATH_ANNOTATION = QName.valueOf("{http://www.mulesoft.org/schema/mule/api-gateway}ignoreBasePath");

}
