package ib;

import Ua.s_2;

/**
 * Exposes the emit reference p_2.L as a Ta.q_2 after passing it to Ua.s_2.b with arity 3.
 */
public abstract class q_2 {
    public static final Ta.q_2 a;

    static {
        p_2 emitRef = p_2.L;
        s_2.b(3, emitRef);
        a = emitRef;
    }
}
