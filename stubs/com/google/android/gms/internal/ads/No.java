// Stand-in for Google Mobile Ads' bundled ExoPlayer ParsableByteArray (R8-renamed): big-endian reader over a byte array.
package com.google.android.gms.internal.ads;

public final class No {
    private final byte[] data;
    private final int limit;
    private int position;

    public No(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int n() {
        return limit - position;
    }

    public int q() {
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public int v() {
        return data[position++] & 0xFF;
    }
}
