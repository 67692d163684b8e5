// Stand-in for the host runtime's API: only what the gateway library calls.
package org.mule.runtime.api.store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host's in-memory store: it refuses a key it already holds, and a missing key cannot be
 * retrieved or removed.
 */
public class InMemoryObjectStore<T extends Serializable> implements ObjectStore<T> {

  private final Map<String, T> entries = new ConcurrentHashMap<>();

  @Override
  public boolean contains(String key) {
    return entries.containsKey(key);
  }

  @Override
  public void store(String key, T value) throws ObjectStoreException {
    if (entries.putIfAbsent(key, value) != null) {
      throw new ObjectStoreException("A value is already stored for " + key);
    }
  }

  @Override
  public T retrieve(String key) throws ObjectStoreException {
    return found(key, entries.get(key));
  }

  @Override
  public T remove(String key) throws ObjectStoreException {
    return found(key, entries.remove(key));
  }

  private T found(String key, T value) throws ObjectDoesNotExistException {
    if (value == null) {
      throw new ObjectDoesNotExistException("No value is stored for " + key);
    }
    return value;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public void clear() {
    entries.clear();
  }

  @Override
  public void open() {
  }

  @Override
  public void close() {
  }

  @Override
  public List<String> allKeys() {
    return new ArrayList<>(entries.keySet());
  }

  @Override
  public Map<String, T> retrieveAll() {
    return new HashMap<>(entries);
  }
}
