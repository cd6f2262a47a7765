package session;

import functions.Invocable;
import intrinsics.AbstractLambda1;

/**
 * Returns a new SessionState on each call, so callers never share one instance.
 */
public final class NewSessionStateSupplier extends AbstractLambda1 implements Invocable {
    public static final NewSessionStateSupplier INSTANCE = new NewSessionStateSupplier();

    public NewSessionStateSupplier() {
        super(0);
    }

    @Override
    public final SessionState invoke() {
        return new SessionState();
    }


}
