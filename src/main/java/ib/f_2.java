package ib;

/**
 * Continuation that resumes a suspended call to g_2.b by calling b again with itself.
 */
public final class f_2 extends Ma.c_2 {
    public Object D;
    public int F;
    public final g_2 E;

    public f_2(g_2 owner, Ka.d_2 completion) {
        super(completion);
        this.E = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.D = obj;
        // Setting the sign bit flags this continuation as resumed, the usual Kotlin state-machine
        // marker that b checks.
        this.F |= Integer.MIN_VALUE;
        return this.E.b(null, this);
    }
}
