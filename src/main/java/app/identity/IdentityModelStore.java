package app.identity;

import preferences.PreferencesService;
import runtime.Checks;

import com.onesignal.common.modeling.q_2;
import com.onesignal.common.modeling.t_2;

public final class IdentityModelStore extends t_2 {
    public IdentityModelStore(PreferencesService prefs) {
        // The store is built with IdentityModelFactory.INSTANCE, the name "identity" and the given
        // prefs.
        super(new q_2(IdentityModelFactory.INSTANCE, "identity", prefs));
        // The prefs null check comes after super because Java requires the super call first.
        Checks.checkParameterNotNull(prefs, "prefs");
    }
}
