package app.coroutines;

import support.AbstractLambda;

import functions.BundleConfigurer;

public final class IdentityTransform extends AbstractLambda implements BundleConfigurer {
    public static final IdentityTransform INSTANCE = new IdentityTransform(1);

    public IdentityTransform (int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        // Returns its argument unchanged, so CollectingFlow compares the values themselves.
        return p0;
    }
}
