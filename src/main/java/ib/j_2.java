package ib;

/**
 * Coroutine context that wraps a delegate context and also stores a failure. Lookup, fold, key
 * removal and plus all go straight to the delegate, so the stored failure D has no effect on how
 * the context behaves.
 */
public final class j_2 implements Ka.i_2 {
    public final Throwable D;

    public final Ka.i_2 E;

    public j_2(Ka.i_2 delegate, Throwable failure) {
        this.D = failure;
        this.E = delegate;
    }

    @Override // Ka.i_2
    public final Ka.g_2 e(Ka.h_2 key) {
        return this.E.e(key);
    }

    @Override // Ka.i_2
    public final Object g(Object obj, Ta.p_2 operation) {
        return this.E.g(obj, operation);
    }

    @Override // Ka.i_2
    public final Ka.i_2 m(Ka.h_2 key) {
        return this.E.m(key);
    }

    @Override // Ka.i_2
    public final Ka.i_2 n(Ka.i_2 context) {
        return this.E.n(context);
    }
}
