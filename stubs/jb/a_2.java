// Stand-in for kotlinx-coroutines' dispatched-continuation resume (resumeCancellableWith) under its R8 name.
package jb;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static void h(Continuation continuation, Object value, Function1 onCancellation) {
        continuation.resumeWith(value);
    }
}
