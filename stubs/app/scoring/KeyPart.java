// Stand-in for ZXing's RSS data character (com.google.zxing.oned.rss.DataCharacter): a value and its checksum part.
package app.scoring;

public final class KeyPart {
    public final int value;
    public final int checksumPortion;

    public KeyPart(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyPart)) {
            return false;
        }
        KeyPart part = (KeyPart) other;
        return value == part.value && checksumPortion == part.checksumPortion;
    }

    @Override
    public int hashCode() {
        return value ^ checksumPortion;
    }

    @Override
    public String toString() {
        return value + "(" + checksumPortion + ')';
    }
}
