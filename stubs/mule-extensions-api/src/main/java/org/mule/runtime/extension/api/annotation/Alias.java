// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.extension.api.annotation;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Alias {

  String value();
}
