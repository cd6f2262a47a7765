// Stand-in for Google Mobile Ads' bundled Guava ImmutableList (R8-renamed).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class kw extends AbstractList<Object> {
    private final Object[] items;

    kw(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
