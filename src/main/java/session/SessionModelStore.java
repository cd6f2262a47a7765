/*
 * Session store that wraps a SimpleModelStore built with the name "session", the given
 * PreferenceStore and NewSessionStateSupplier.INSTANCE, then null-checks prefs.
 */
package session;

import com.onesignal.common.modeling.SimpleModelStore;
import com.onesignal.common.modeling.t_2;

import checks.Checks;

import preferences.PreferenceStore;

public final class SessionModelStore extends t_2 {
    public SessionModelStore(PreferenceStore prefs) {
        super(new SimpleModelStore(NewSessionStateSupplier.INSTANCE, "session", prefs));
        Checks.checkParameter(prefs, "prefs");
    }
}
