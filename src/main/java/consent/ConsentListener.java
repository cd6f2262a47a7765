package consent;

import ads.AdsManager;

/** Told when the ad SDK has finished starting; the app needs nothing from that answer. */
public final class ConsentListener implements AdsManager.InitListener {

    public ConsentListener() {
    }

    @Override
    public void onInitializationComplete(Object status) {
    }
}
