package session;

import functions.Invocable;
import intrinsics.AbstractLambda1;

/**
 * Shared no-argument function that always returns true; use INSTANCE.
 */
public final class TrueBooleanSupplier extends AbstractLambda1 implements Invocable {

    public static final TrueBooleanSupplier INSTANCE = new TrueBooleanSupplier();

    public TrueBooleanSupplier() {
        super(0);

    }

    @Override
    public final Boolean invoke() {
        return true;
    }

}
