package app.lambda;

import android.os.Bundle;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extras builder for opening a picked item. Kind 1 (TV list): the station goes under "data",
 * read back by TVChannelActivity with getSerializableExtra("data").
 */
public final class IntentExtras extends Lambda implements Function1 {

    public final Object value;
    public final int kind;
    public final Object owner;

    public IntentExtras(Object value, int kind, Object owner) {
        super(1);
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        if (value instanceof Serializable) {
            bundle.putSerializable("data", (Serializable) value);
        } else if (value != null) {
            bundle.putString("data", value.toString());
        }
        return Unit.INSTANCE;
    }
}
