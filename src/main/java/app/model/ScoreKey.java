/*
 * Value key made of two KeyPart components and a KeyMarker, any of which may be null. equals
 * compares all three null-safely, hashCode XORs their hashes with null counting as 0, and toString
 * prints the two parts and then the marker by its int value field.
 */
package app.model;

import app.scoring.KeyMarker;
import app.scoring.KeyPart;

public final class ScoreKey {

    public final KeyPart first;

    public final KeyPart second;

    public final KeyMarker marker;

    public ScoreKey(KeyPart first, KeyPart second, KeyMarker marker) {
        this.first = first;
        this.second = second;
        this.marker = marker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScoreKey) {
            ScoreKey scoreKey = (ScoreKey) obj;
            KeyPart first = this.first;
            KeyPart otherFirst = scoreKey.first;
            // A null part matches only a null part; otherwise the part's own equals decides, and
            // the marker is checked the same way below.
            if (first != null ? first.equals(otherFirst) : otherFirst == null) {
                KeyPart second = this.second;
                KeyPart otherSecond = scoreKey.second;
                if (second != null ? second.equals(otherSecond) : otherSecond == null) {
                    KeyMarker marker = this.marker;
                    KeyMarker otherMarker = scoreKey.marker;
                    if (marker == null ? otherMarker == null : marker.equals(otherMarker)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        KeyPart first = this.first;
        int hashCode = first == null ? 0 : first.hashCode();
        KeyPart second = this.second;
        // XOR ignores order, so two keys with first and second swapped share a hash, while equals
        // still tells them apart.
        int hashCode2 = hashCode ^ (second == null ? 0 : second.hashCode());
        KeyMarker marker = this.marker;
        return hashCode2 ^ (marker != null ? marker.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Object markerValue;
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        KeyMarker marker = this.marker;
        // A missing marker prints as the text null; otherwise its value is boxed, so a marker with
        // value 3 ends the text with : 3 ].
        if (marker == null) {
            markerValue = "null";
        } else {
            markerValue = Integer.valueOf(marker.value);
        }
        sb.append(markerValue);
        sb.append(" ]");
        return sb.toString();
    }
}
