/*
 * Represents the fixed version 1.9.23, which is compared, hashed and ordered through one packed
 * int D.
 */
package Fa;

public final class c_2 implements Comparable {
    public static final c_2 E = new c_2();
    public final int D;

    public c_2() {
        // The constructor throws IllegalArgumentException unless each of 1, 9 and 23 passes f on
        // Za.e_2(0, 255, 1).
        if (!new Za.e_2(0, 255, 1).f(1) || !new Za.e_2(0, 255, 1).f(9) || !new Za.e_2(0, 255, 1).f(23)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.23");
        }
        // Encoded as (major << 16) + (minor << 8) + patch
        this.D = 67863;
    }

    @Override
    public final int compareTo(Object obj) {
        c_2 other = (c_2) obj;
        checks.Checks.e(other, "other");
        // Equal versions give 0, and the sign of the difference gives the order.
        return this.D - other.D;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        c_2 that = obj instanceof c_2 ? (c_2) obj : null;
        return that != null && this.D == that.D;
    }

    @Override
    public final int hashCode() {
        return this.D;
    }

    @Override
    public final String toString() {
        return "1.9.23";
    }
}
