// Stand-in for Media3 ParsableBitArray: reads values bit by bit from a byte array.
package media;

public final class BitArray {
    public byte[] data;
    private final int limit;
    private int bitPosition;

    public BitArray(byte[] data, int limit, int position, byte tag) {
        this.data = data;
        this.limit = limit;
        this.bitPosition = position * 8;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    /**
     * Moves without a range check, whereas Media3 throws once the position passes the limit.
     */
    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int index = bitPosition >> 3;
            if (index >= limit) {
                throw new IllegalStateException("read past the end");
            }
            value = (value << 1) | ((data[index] >> (7 - (bitPosition & 7))) & 1);
            bitPosition++;
        }
        return value;
    }
}
