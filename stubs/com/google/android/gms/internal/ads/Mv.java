// Stand-in for Google Mobile Ads' bundled Guava ImmutableCollection.Builder (R8-renamed): capacity growth.
package com.google.android.gms.internal.ads;

public final class Mv {
    private Mv() {
    }

    public static int l(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
