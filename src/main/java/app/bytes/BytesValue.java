/*
 * Holds a byte array by value: the constructor copies the given prefix, and equality, hashing and
 * text form all follow the copied contents rather than array identity.
 */
package app.bytes;

import java.util.Arrays;

import app.ui.support.ActivityHelper;

public final class BytesValue{

    public final byte[] bytes;

    /**
     * Copies data[0..dataLen); a negative dataLen fails when the array is allocated, and a dataLen
     * above data.length makes arraycopy throw.
     */
    public BytesValue(byte[] data, int dataLen) {
        this.bytes = new byte[dataLen];
        System.arraycopy(data, 0, this.bytes, 0, dataLen);
    }

    public static BytesValue of(byte[] data) {
        if (data != null) {
            return new BytesValue(data, data.length);
        }
        throw new NullPointerException("data must be non-null");
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BytesValue)) {
            return false;
        }
        return Arrays.equals(((BytesValue) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return "Bytes(" + ActivityHelper.bytesToString(this.bytes) + ")";
    }
}
