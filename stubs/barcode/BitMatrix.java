// Stand-in for ZXing's BitMatrix (com.google.zxing.common.BitMatrix) in the shape the QR reading code uses:
// a grid of bits with public width and height ("dimension").
package barcode;

public final class BitMatrix {
    public final int width;
    public final int dimension;
    private final boolean[] bits;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.dimension = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }

    public void flip(int x, int y) {
        bits[y * width + x] = !bits[y * width + x];
    }
}
