// Stand-in for kotlinx-coroutines' ScopeCoroutine under its R8 name: a job bound to a continuation and context.
package jb;

public class s_2 extends eb.k0_2 {
    public final Ka.d_2 continuation;
    public final Ka.i_2 context;
    private Throwable cancelCause;

    public s_2(Ka.d_2 continuation, Ka.i_2 context) {
        this.continuation = continuation;
        this.context = context;
    }

    // Whether a child's failure cancels this scope.
    public boolean C(Throwable cause) {
        return true;
    }

    // Cancels this scope with the cause; true when it was not cancelled before.
    public final boolean y(Throwable cause) {
        synchronized (this) {
            if (cancelCause != null) {
                return false;
            }
            cancelCause = cause;
            return true;
        }
    }
}
