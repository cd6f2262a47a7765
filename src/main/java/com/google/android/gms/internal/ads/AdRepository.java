/*
 * Keeps one shared ad store reachable through two static fields, which getInstance brings back
 * into agreement.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import kh.gov.information.app.common.models.Ad;

/**
 * Named copy of the ad store used by the large-screen detail screens and the news list; a3_2
 * fills it whenever the banner API answers. Slots without an ad hold an Ad without image.
 */
public final class AdRepository {

    public static AdRepository instance = new AdRepository();

    public static AdRepository mInstance = instance;

    public ArrayList ads = new ArrayList();
    public ArrayList listAds = new ArrayList();
    public Ad headerAd = new Ad();
    public Ad footerAd = new Ad();
    public Ad fullAd = new Ad();
    public Ad contentAd = new Ad();
    public Ad bannerAd = new Ad();

    public AdRepository() {
    }

    public static synchronized AdRepository getInstance() {
        // If mInstance was cleared it is restored from instance, or a new store when both are
        // null; instance is then set to the same object, so after this call both names refer to
        // one store.
        if (mInstance == null) {
            mInstance = instance != null ? instance : new AdRepository();
        }
        instance = mInstance;
        return mInstance;
    }
}
