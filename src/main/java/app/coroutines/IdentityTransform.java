/*
 * Singleton one-argument function that returns its input unchanged; CollectingFlow uses it as its
 * transform.
 */
package app.coroutines;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityTransform extends Lambda implements Function1 {
    /**
     * Arity 1 matches Function1.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform(1);

    public IdentityTransform (int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        return p0;
    }
}
