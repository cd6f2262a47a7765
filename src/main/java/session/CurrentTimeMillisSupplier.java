/*
 * Shared zero-argument Kotlin function whose invoke() returns the current wall-clock time in
 * milliseconds as a Long, read fresh on each call.
 */
package session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentTimeMillisSupplier extends Lambda implements Function0 {
    public static final CurrentTimeMillisSupplier INSTANCE = new CurrentTimeMillisSupplier();

    public CurrentTimeMillisSupplier() {
        super(0);
    }

    @Override
    public final Long  invoke() {
        return System.currentTimeMillis();
    }
}
