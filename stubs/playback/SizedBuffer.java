// Stand-in for a Media3 scratch buffer (a ParsableByteArray of a fixed size).
package playback;

public final class SizedBuffer {
    public final byte[] data;

    public SizedBuffer(int size) {
        this.data = new byte[size];
    }
}
