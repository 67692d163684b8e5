/*
 * Wraps another object store so that each value is kept inside an Expirable made by the factory,
 * and hides values once they report being expired. Writes wrap values before handing them to the
 * inner store, and reads unwrap them. Retrieve and retrieveAll also delete any expired entries
 * they find. Lifecycle, clearing, key listing and persistence calls pass straight through to the
 * inner store.
 */
package com.garletia.mule.runtime.gw.api.expirable.os;

import com.garletia.mule.runtime.gw.api.expirable.Expirable;
import com.garletia.mule.runtime.gw.api.expirable.ExpirableObjectFactory;
import com.garletia.mule.runtime.gw.api.expirable.exception.ExpirableObjectMessage;
import com.garletia.mule.runtime.gw.api.functional.StreamsInMaps;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.mule.runtime.api.store.ObjectDoesNotExistException;
import org.mule.runtime.api.store.ObjectStore;
import org.mule.runtime.api.store.ObjectStoreException;

public class ExpirableObjectStore<T extends Serializable> implements ObjectStore<T> {


    /**
     * Holds the wrapped values; this class adds no storage of its own.
     */
    private final ObjectStore<Expirable<T>> innerOS;
    private final ExpirableObjectFactory<T> expirableObjectFactory;

    public ExpirableObjectStore(ObjectStore<Expirable<T>> innerOS, ExpirableObjectFactory<T> expirableObjectFactory) {
        this.innerOS = innerOS;
        this.expirableObjectFactory = expirableObjectFactory;
    }

    @Override
    public boolean contains(String key) throws ObjectStoreException {
        // An expired entry counts as absent but is left in place; contains never deletes it.
        return innerOS.contains(key) && !innerOS.retrieve(key).isExpired();
    }

    @Override
    public void store(String key, T value) throws ObjectStoreException {
        // Clears any old entry first, since the ObjectStore contract rejects storing under a key
        // that already exists, so an update would otherwise fail.
        if (innerOS.contains(key)) {
            innerOS.remove(key);
        }
        innerOS.store(key, expirableObjectFactory.create(value));
    }

    @Override
    public T retrieve(String key) throws ObjectStoreException {
        Expirable<T> retrievedValue = innerOS.retrieve(key);
        // An expired entry is deleted on first read and reported as missing, so later calls fail
        // on the inner store's own lookup.
        if (retrievedValue.isExpired()) {
            innerOS.remove(key);
            throw expiredEntryException(key);
        }
        return retrievedValue.value();
    }

    @Override
    public T remove(String key) throws ObjectStoreException {
        // The entry is deleted whether or not it had expired; an expired one still throws, as
        // though it were never there.
        Expirable<T> removedExpirable = innerOS.remove(key);
        if (removedExpirable.isExpired()) {
            throw expiredEntryException(key);
        }
        return removedExpirable.value();
    }

    @Override
    public boolean isPersistent() {
        return innerOS.isPersistent();
    }

    @Override
    public void clear() throws ObjectStoreException {
        innerOS.clear();
    }

    @Override
    public void open() throws ObjectStoreException {
        innerOS.open();

    }

    @Override
    public void close() throws ObjectStoreException {
        innerOS.close();
    }

    @Override
    public List<String> allKeys() throws ObjectStoreException {
        // Keys come straight from the inner store, so this list can include expired entries that
        // retrieve would reject.
        return innerOS.allKeys();
    }

    @Override
    public Map<String, T> retrieveAll() throws ObjectStoreException {
        Set<String> keysToRemove = new HashSet<>();
        // The filter keeps live entries and records expired keys as a side effect: with a live and
        // b expired, the result is {a: value} and b is queued for removal.
        Map<String, T> nonExpiredEntries = innerOS.retrieveAll().entrySet().stream()
                .filter(expiredEntries(keysToRemove))
                .collect(StreamsInMaps.mapWithValues(e -> e.getValue().value()));
        // Deletes only after the stream has finished, so the inner store is not changed while its
        // entries are being read.
        cleanUpInnerOs(keysToRemove);
        return nonExpiredEntries;
    }

    private void cleanUpInnerOs(Set<String> keysToRemove) throws ObjectStoreException {
        for (String key : keysToRemove) {
            innerOS.remove(key);
        }
    }

    /**
     * Returns true for entries that have not expired; each expired key is added to keysToRemove.
     */
    private Predicate<Map.Entry<String, Expirable<T>>> expiredEntries(Set<String> keysToRemove) {
        return e -> {
            final boolean expiredEntry = e.getValue().isExpired();
            if (expiredEntry) keysToRemove.add(e.getKey());
            return !expiredEntry;
        };
    }

    /**
     * Subclasses can override this to change the error; the message names the key and is attached
     * as the cause.
     */
    protected ObjectDoesNotExistException expiredEntryException(Serializable key) {
        return new ObjectDoesNotExistException(new ExpirableObjectMessage(String.format("Value for %s has been found but is expired.", key)));
    }
}
