/*
 * Cancellation thrown to end a flow early once no more elements are needed; it records the hb.h_2
 * owner that raised it.
 */
package ib;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    /**
     * Marked transient, so the owner is left out if the exception is serialized.
     */
    public final transient hb.h_2 D;

    public a_2(hb.h_2 owner) {
        super("Flow was aborted, no more elements needed");
        this.D = owner;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Returning without calling super skips capturing a stack trace, which makes this
        // exception cheap to create.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
