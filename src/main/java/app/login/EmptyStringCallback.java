/*
 * A one-argument function that ignores its input and returns j_2.a, offered as one shared instance
 * created with arity 1.
 */
package app.login;

import Fa.j_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyStringCallback extends Lambda implements Function1 {
    public static final EmptyStringCallback instance = new EmptyStringCallback(1);

    // Ignores the given string
    @Override
    public final Object invoke(Object value) {
        return j_2.a;
    }

    public EmptyStringCallback(int i) {
        super(i);
    }
}
