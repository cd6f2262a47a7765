// Stand-in for OneSignal SimpleModelStore (also named modeling.q_2): a named store whose models come from a factory function.
package com.onesignal.common.modeling;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class SimpleModelStore {
    public final Object create;
    public final String name;
    public final Object prefs;
    private final List<Object> models = new ArrayList<>();

    public SimpleModelStore(Object create, String name, Object prefs) {
        this.create = create;
        this.name = name;
        this.prefs = prefs;
    }

    // Kotlin default-arguments form (name and prefs may be left out).
    public SimpleModelStore(Object create, Object name, Object prefs, int mask, Object marker) {
        this(create, (String) name, prefs);
    }

    public synchronized Object create() {
        Object model = ((Function0) create).invoke();
        models.add(model);
        return model;
    }
}
