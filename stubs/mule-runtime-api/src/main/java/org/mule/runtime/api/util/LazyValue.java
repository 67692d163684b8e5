// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.api.util;

import java.util.function.Supplier;

/**
 * Computes its value once, on the first get(), and hands out that same value afterwards.
 */
public class LazyValue<T> {

  private Supplier<T> supplier;
  private T value;

  public LazyValue(Supplier<T> supplier) {
    this.supplier = supplier;
  }

  public synchronized T get() {
    if (supplier != null) {
      value = supplier.get();
      supplier = null;
    }
    return value;
  }
}
