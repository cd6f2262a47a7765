package sdk.factory;

import runtime.AbstractLambda1;

import functions.Invocable;

import com.onesignal.internal.c_2;

/**
 * invoke builds a new c_2 on every call, while INSTANCE itself is shared.
 */
public final class OneSignalFactory extends AbstractLambda1 implements Invocable {
    public static final OneSignalFactory INSTANCE = new OneSignalFactory(0);

    @Override
    public final Object invoke() {
        return new c_2();
    }

    public OneSignalFactory(int i) {
        super(i);
    }
}
