package session;

import functions.Invocable;
import intrinsics.AbstractLambda1;

/**
 * Returns System.currentTimeMillis on each call, so results follow device clock changes.
 */
public final class CurrentTimeMillisSupplier extends AbstractLambda1 implements Invocable {
    public static final CurrentTimeMillisSupplier INSTANCE = new CurrentTimeMillisSupplier();

    public CurrentTimeMillisSupplier() {
        super(0);
    }

    @Override
    public final Long  invoke() {
        return System.currentTimeMillis();
    }
}
