/*
 * AbstractList base whose size and remove(int) forward to computeSize and removeAt, so
 * AbstractList's iterator removal and clear also end in removeAt; subclasses still supply get.
 */
package com.google.android.gms.autls;

import java.util.AbstractList;
import java.util.List;

public abstract class ProxyList extends AbstractList implements List, ListTag {
    protected ProxyList() {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public abstract Object removeAt(int index);
}
