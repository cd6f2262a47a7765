/*
 * Shared zero-argument Kotlin function whose invoke() always returns 0L as a Long; it behaves the
 * same as ZeroLongCounter.
 */
package session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroLongProvider extends Lambda implements Function0 {
    public static final ZeroLongProvider INSTANCE = new ZeroLongProvider();

    public ZeroLongProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return 0L;
    }
}
