package com.google.android.gms.autls;

/** Stand-in for the library's LRU cache; android.util.LruCache does the work. */
public class LruCache extends android.util.LruCache<Object, Object> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
