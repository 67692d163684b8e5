/*
 * Checks ExpirableObjectStore over an in-memory store. Entry decides expiry from the value's text
 * instead of the clock, so the results do not depend on timing. The tests cover replacing a live
 * value, hiding and purging an expired one on retrieve, and leaving expired values out of
 * retrieveAll.
 */
package com.garletia.mule.runtime.gw.api.expirable.os;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garletia.mule.runtime.gw.api.expirable.Expirable;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mule.runtime.api.store.InMemoryObjectStore;
import org.mule.runtime.api.store.ObjectDoesNotExistException;

class ExpirableObjectStoreTest {

    /**
     * Values that start with "old" are expired as soon as they are stored.
     */
    private static class Entry implements Expirable<String> {

        private final String value;

        Entry(String value) {
            this.value = value;
        }

        @Override
        public boolean isExpired() {
            return value.startsWith("old");
        }

        @Override
        public String value() {
            return value;
        }
    }

    /**
     * Kept as a field so tests can check that expired entries are removed from the backing store,
     * not only hidden.
     */
    private final InMemoryObjectStore<Expirable<String>> inner = new InMemoryObjectStore<>();
    private final ExpirableObjectStore<String> store = new ExpirableObjectStore<>(inner, Entry::new);

    @Test
    void liveValueIsRetrievedAndReplaced() throws Exception {
        store.store("key", "first");
        // The in-memory store throws on a key it already holds, so this second store passes only
        // if the expirable store replaces the entry itself.
        store.store("key", "second");
        assertTrue(store.contains("key"));
        assertEquals("second", store.retrieve("key"));
    }

    @Test
    void expiredValueIsAbsentAndPurgedOnRetrieve() throws Exception {
        store.store("key", "old");
        assertFalse(store.contains("key"));
        assertThrows(ObjectDoesNotExistException.class, () -> store.retrieve("key"));
        assertFalse(inner.contains("key"));
    }

    @Test
    void retrieveAllLeavesOutAndRemovesExpiredValues() throws Exception {
        store.store("live", "value");
        store.store("expired", "old value");
        assertEquals(Map.of("live", "value"), store.retrieveAll());
        assertFalse(inner.contains("expired"));
    }
}
