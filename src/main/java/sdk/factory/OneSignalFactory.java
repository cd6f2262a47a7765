/*
 * Kotlin lambda singleton with no arguments that returns a new c_2 instance each time it is
 * invoked.
 */
package sdk.factory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.onesignal.internal.c_2;

public final class OneSignalFactory extends Lambda implements Function0 {
    /**
     * The arity passed to Lambda is 0, which matches Function0.
     */
    public static final OneSignalFactory INSTANCE = new OneSignalFactory(0);

    @Override
    public final Object invoke() {
        return new c_2();
    }

    public OneSignalFactory(int i) {
        super(i);
    }
}
