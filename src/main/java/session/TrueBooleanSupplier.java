/*
 * Shared zero-argument Kotlin function whose invoke() always returns Boolean true, for any spot
 * that expects a Function0 constant.
 */
package session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueBooleanSupplier extends Lambda implements Function0 {

    public static final TrueBooleanSupplier INSTANCE = new TrueBooleanSupplier();

    public TrueBooleanSupplier() {
        super(0);

    }

    @Override
    public final Boolean invoke() {
        return true;
    }

}
