/*
 * A SimpleModelStore whose entries are built by EntryFactory.INSTANCE, one TriggerModel each.
 */
package app.inapp.triggers;

import com.onesignal.common.modeling.SimpleModelStore;

public final class TriggerModelStore extends SimpleModelStore {
    public TriggerModelStore() {
        super(EntryFactory.INSTANCE, null, null, 6, null);
    }
}
