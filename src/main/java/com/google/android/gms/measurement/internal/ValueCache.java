/*
 * Caches values keyed by strings, filling each missing key by loading it from the owning
 * ValueStore.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.autls.LruCache;
import com.google.android.gms.autls.Preconditions;

final class ValueCache extends LruCache {
   final ValueStore owner;

   @Override
   protected final Object create(Object obj) {
      String string = (String)obj;
      // Empty keys are rejected here, before any load from the store is attempted.
      Preconditions.checkNotEmpty(string);
      return ValueStore.loadValue(this.owner, string);
   }

   ValueCache(ValueStore store, int unused) {
      // Holds at most 20 entries.
      super(20);
      this.owner = store;
   }
}
