// Stand-in for Glide's RecyclableBufferedInputStream state: its buffer and mark limit.
package O2;

public class RingBuffer {
    public byte[] buffer;
    public int markLimit;

    public RingBuffer(int size) {
        this.buffer = new byte[size];
    }
}
