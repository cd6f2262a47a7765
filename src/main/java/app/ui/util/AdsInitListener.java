/*
 * Logs the Audience Network initialization result message at error level.
 */
package app.ui.util;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // A null result logs the text "null".
        Log.e("MoINFO", String.valueOf(initResult == null ? null : initResult.getMessage()));
    }
}
