// Stand-in for ZXing's RSS finder pattern (com.google.zxing.oned.rss.FinderPattern): its value identifies it.
package app.scoring;

public final class KeyMarker {
    public final int value;

    public KeyMarker(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyMarker && ((KeyMarker) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
