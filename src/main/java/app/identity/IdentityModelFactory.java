package app.identity;

import functions.Invocable;
import runtime.AbstractLambda1;

/**
 * Factory with no arguments that returns a new, empty IdentityModel on every invoke call.
 */
public final class IdentityModelFactory extends AbstractLambda1 implements Invocable {
    public static final IdentityModelFactory INSTANCE = new IdentityModelFactory();
    public IdentityModelFactory() { super(0); }
    @Override public final IdentityModel invoke() {
        return new IdentityModel();
    }
}
