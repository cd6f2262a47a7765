// Stand-in for ZXing's BitMatrix (com.google.zxing.common.BitMatrix) as the finder-pattern search uses it:
// a grid of bits with a public height.
package imaging;

public final class BitMatrix {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}
