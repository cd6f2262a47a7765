/*
 * Wraps a Throwable as a failure value that is equal to another when Checks.a accepts both
 * throwables, and takes its hash and text from it.
 */
package Fa;

import java.io.Serializable;

public final class f_2 implements Serializable {
    public final Throwable D;

    public f_2(Throwable exception) {
        checks.Checks.e(exception, "exception");
        this.D = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof f_2 && checks.Checks.a(this.D, ((f_2) obj).D);
    }

    @Override
    public final int hashCode() {
        return this.D.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.D + ')';
    }
}
