/*
 * Computes a value lazily from the Ta.a_2 initializer and caches it in the volatile E, where the
 * i_2.a marker means the value is not computed yet. a() reads E first without a lock, then checks
 * it again under the lock on F, so the initializer is not invoked again once it has returned.
 */
package Fa;

import java.io.Serializable;

public final class h_2 implements d_2, Serializable {
    public Ta.a_2 D;
    public volatile Object E;
    public final Object F;

    public h_2(Ta.a_2 initializer) {
        this.D = initializer;
        this.E = i_2.a;
        this.F = this;
    }

    // Runs the initializer once under the lock and caches its result
    public final Object a() {
        Object value = this.E;
        i_2 uninitialized = i_2.a;
        if (value != uninitialized) {
            return value;
        }
        Object current;
        synchronized (this.F) {
            current = this.E;
            if (current == uninitialized) {
                Ta.a_2 initializer = this.D;
                checks.Checks.b(initializer);
                current = initializer.invoke();
                this.E = current;
                // The initializer is cleared only after E is set, so if invoke throws, it stays in
                // place for the next call.
                this.D = null;
            }
        }
        return current;
    }

    @Override
    public final String toString() {
        // Reading the text does not start the computation.
        return this.E != i_2.a ? String.valueOf(a()) : "Lazy value not initialized yet.";
    }
}
