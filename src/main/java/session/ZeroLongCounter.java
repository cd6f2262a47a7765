package session;

import functions.Invocable;
import intrinsics.AbstractLambda1;

/**
 * Shared no-argument function that always returns 0L; use INSTANCE.
 */
public final class ZeroLongCounter extends AbstractLambda1 implements Invocable {
    public final static ZeroLongCounter INSTANCE = new ZeroLongCounter();

    public ZeroLongCounter() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return 0L;
    }
}
