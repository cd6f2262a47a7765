/*
 * Singleton two-argument function whose result is whatever Checks.areEqual returns for its two
 * arguments; CollectingFlow installs it as its reducer.
 */
package app.coroutines;

import kotlin.jvm.internal.Lambda;

import checks.Checks;

import kotlin.jvm.functions.Function2;

public final class ReducerOperation extends Lambda implements Function2 {
    public static final ReducerOperation INSTANCE = new ReducerOperation(2);

    public ReducerOperation (int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return Checks.areEqual(p0, p1);
    }
}
