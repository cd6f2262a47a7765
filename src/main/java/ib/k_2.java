package ib;

import jb.s_2;

/**
 * s_2 subclass whose C hook simply returns the result of y for the given throwable.
 */
public final class k_2 extends s_2 {
    @Override
    public final boolean C(Throwable th) {
        return y(th);
    }

    public k_2(Ka.d_2 continuation, Ka.i_2 context) {
        super(continuation, context);
    }
}
