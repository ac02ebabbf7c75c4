/*
 * Builds a ValueCache over a ValueStore whose loader appends a call count, so two gets of "app"
 * that both give "app1" after one load show the cache answering the second; an empty key must
 * throw IllegalArgumentException.
 */
package com.google.android.gms.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueCacheTest {
    @Test
    public void loadsThroughItsStoreOnceAndRefusesAnEmptyKey() {
        AtomicInteger loads = new AtomicInteger();
        ValueCache cache = new ValueCache(new ValueStore(key -> key + loads.incrementAndGet()), 0);

        assertEquals("app1", cache.get("app"));
        assertEquals("app1", cache.get("app"));
        assertEquals(1, loads.get());
        assertThrows(IllegalArgumentException.class, () -> cache.get(""));
    }
}
