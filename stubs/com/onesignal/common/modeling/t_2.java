// Stand-in for OneSignal SingletonModelStore: the one model of a store, created on first use.
package com.onesignal.common.modeling;

public class t_2 {
    public final SimpleModelStore store;
    private Object model;

    public t_2(SimpleModelStore store) {
        this.store = store;
    }

    public synchronized Object getModel() {
        if (model == null) {
            model = store.create();
        }
        return model;
    }
}
