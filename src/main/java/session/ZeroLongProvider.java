package session;

import functions.Invocable;
import intrinsics.AbstractLambda1;

/**
 * Shared no-argument function that always returns 0L; use INSTANCE.
 */
public final class ZeroLongProvider extends AbstractLambda1 implements Invocable {
    public static final ZeroLongProvider INSTANCE = new ZeroLongProvider();

    public ZeroLongProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return 0L;
    }
}
