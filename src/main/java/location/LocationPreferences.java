/*
 * Saves the time of the last location fix as a long under one fixed group and key in a preference
 * store. Reading before anything was saved yields the negative default -600000.
 */
package location;

import preferences.PreferenceStore;

import checks.Checks;

import locationstore.LocationStore;

public final class LocationPreferences implements LocationStore {

    // Fields
    private final PreferenceStore _prefs;

    public LocationPreferences(PreferenceStore _prefs) {
        this._prefs = _prefs;

    }

    @Override
    public long getLastLocationTime() {
        Long lastLocationTime = this._prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L);

        Checks.checkNotNull(lastLocationTime);

        return lastLocationTime;
    }

    @Override
    public void setLastLocationTime(long value) {
        this._prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value);
    }
}
