/*
 * Model store for identity models, built by wrapping a SimpleModelStore that uses
 * IdentityModelFactory, the name identity and the given preference store.
 */
package app.identity;

import preferences.PreferenceStore;
import checks.Checks;

import com.onesignal.common.modeling.SimpleModelStore;
import com.onesignal.common.modeling.t_2;

public final class IdentityModelStore extends t_2 {
    public IdentityModelStore(PreferenceStore prefs) {
        super(new SimpleModelStore(IdentityModelFactory.INSTANCE, "identity", prefs));
        // This check runs only after super has already handed prefs to SimpleModelStore.
        Checks.checkParameterNotNull(prefs, "prefs");
    }
}
