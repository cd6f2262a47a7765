package session;

import com.onesignal.common.modeling.q_2;
import com.onesignal.common.modeling.t_2;

import intrinsics.Checks;

import preferences.PreferencesStore;

/**
 * Holds SessionState models named "session", backed by prefs; new models come from
 * NewSessionStateSupplier.
 */
public final class SessionModelStore extends t_2 {
    public SessionModelStore(PreferencesStore prefs) {
        super(new q_2(NewSessionStateSupplier.INSTANCE, "session", prefs));
        Checks.checkParameter(prefs, "prefs");
    }
}
