// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.api.store;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface ObjectStore<T extends Serializable> {

  boolean contains(String key) throws ObjectStoreException;

  void store(String key, T value) throws ObjectStoreException;

  T retrieve(String key) throws ObjectStoreException;

  T remove(String key) throws ObjectStoreException;

  boolean isPersistent();

  void clear() throws ObjectStoreException;

  void open() throws ObjectStoreException;

  void close() throws ObjectStoreException;

  List<String> allKeys() throws ObjectStoreException;

  Map<String, T> retrieveAll() throws ObjectStoreException;
}
