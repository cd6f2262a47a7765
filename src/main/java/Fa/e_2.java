/*
 * Holds two final values D and E as a pair, and either of them may be null.
 */
package Fa;

import java.io.Serializable;

public final class e_2 implements Serializable {
    public final Object D;
    public final Object E;

    public e_2(Object obj, Object obj2) {
        this.D = obj;
        this.E = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof e_2)) {
            return false;
        }
        e_2 that = (e_2) obj;
        // The two pairs are compared position by position through Checks.a, and both positions
        // must match.
        return checks.Checks.a(this.D, that.D) && checks.Checks.a(this.E, that.E);
    }

    @Override
    public final int hashCode() {
        Object obj = this.D;
        // A null part counts as 0, and D's hash times 31 is added to E's, so (null, x) hashes to
        // x's hash.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.E;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.D + ", " + this.E + ')';
    }
}
