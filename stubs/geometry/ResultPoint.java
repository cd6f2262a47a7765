// Stand-in for ZXing's ResultPoint (com.google.zxing.ResultPoint) with the public coordinates its subclasses read.
package geometry;

public class ResultPoint {
    /**
     * Public here, while ZXing keeps x and y private behind getX and getY.
     */
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultPoint)) {
            return false;
        }
        ResultPoint point = (ResultPoint) other;
        return x == point.x && y == point.y;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return "(" + x + ',' + y + ')';
    }
}
