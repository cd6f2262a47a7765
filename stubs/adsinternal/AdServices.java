// Stand-in for the Google Mobile Ads internal service locator: utilities and an exception reporter that logs.
package adsinternal;

import android.util.Log;

import adsutil.AdUtils;

public final class AdServices {
    public static final class Reporter {
        public void g(String context, Throwable error) {
            Log.e("Ads", context, error);
        }
    }

    public static final AdServices instance = new AdServices();

    public final AdUtils utils = new AdUtils();
    public final Reporter reporter = new Reporter();
}
