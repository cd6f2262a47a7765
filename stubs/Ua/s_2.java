// Stand-in for the Kotlin stdlib's TypeIntrinsics.beforeCheckcastToFunctionOfArity (arguments swapped).
package Ua;

import kotlin.jvm.internal.TypeIntrinsics;

public final class s_2 {
    private s_2() {
    }

    public static Object b(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
