/*
 * Shared zero-argument Kotlin function whose invoke() always returns 0L, boxed as a Long, on every
 * call.
 */
package session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroLongCounter extends Lambda implements Function0 {
    public final static ZeroLongCounter INSTANCE = new ZeroLongCounter();

    public ZeroLongCounter() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return 0L;
    }
}
