/*
 * Acts as a one-argument function: it writes its captured string into the Bundle it is given and
 * returns Unit, with kind deciding the key.
 */
package app.helpers;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extras builder used by the news detail rows. Kind 2 opens a web page: "url" = value.
 * Other kinds put the value under "data".
 */
public final class ExtrasProvider extends Lambda implements Function1 {

    public final Object owner;
    public final int kind;
    public final String value;

    public ExtrasProvider(Object owner, int kind, String value) {
        // The 1 passed to Lambda is the function's arity, one parameter.
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) p0;
        switch (kind) {
            case 2:
                bundle.putString("url", value);
                return Unit.INSTANCE;
            default:
                bundle.putString("data", value);
                return Unit.INSTANCE;
        }
    }
}
