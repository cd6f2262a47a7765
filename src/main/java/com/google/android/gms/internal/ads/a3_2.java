package com.google.android.gms.internal.ads;

import android.net.Uri;

import G3.n_2;

import com.google.gson.Gson;

import java.util.ArrayList;

import kh.gov.information.app.common.models.Ad;

import ob.g_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's ad store, filled from the banner API, and (second constructor) the builder of a
 * sign-in request.
 *
 * <p>Slots: {@code a} ads of the TV player page (list), {@code d}/{@code e} top and bottom of the
 * tab pages, {@code g} the full-screen image, {@code h} the detail header, {@code i} the
 * detail/video footer, {@code j} ads before a detail and {@code k} ads appended to a detail
 * (lists). A banner goes to the slot named by its "ad_type" (or "kind"): player, tab_top,
 * tab_bottom, fullscreen, detail_header, detail_footer, detail_before, detail_after. Banners
 * without a known slot go to the player list. Empty slots hold an Ad without image, which the
 * ad views hide.
 */
public final class a3_2 {

    public static a3_2 l;

    public Object a = new ArrayList();
    public Object d = new Ad();
    public Object e = new Ad();
    public Object g = new Ad();
    public Object h = new Ad();
    public Object i = new Ad();
    public Object j = new ArrayList();
    public Object k = new ArrayList();

    // Sign-in request builder role.
    public n_2 serviceConfig;
    public String clientId;
    public Uri redirectUri;

    public a3_2() {
    }

    public a3_2(n_2 serviceConfig, String clientId, Uri redirectUri) {
        this.serviceConfig = serviceConfig;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.g = null;
    }

    /** Fills the store (and the AdRepository copy) from the banner API body. */
    public static void a(a3_2 store, String body) throws Exception {
        JSONArray banners;
        String text = body.trim();
        if (text.startsWith("[")) {
            banners = new JSONArray(text);
        } else {
            JSONObject root = new JSONObject(text);
            banners = root.optJSONArray("banners");
            if (banners == null) {
                banners = root.optJSONArray("data");
            }
            if (banners == null) {
                banners = root.optJSONArray("ads");
            }
            if (banners == null) {
                banners = new JSONArray();
            }
        }
        Gson gson = new Gson();
        ArrayList player = new ArrayList();
        ArrayList before = new ArrayList();
        ArrayList after = new ArrayList();
        Ad top = new Ad();
        Ad bottom = new Ad();
        Ad full = new Ad();
        Ad header = new Ad();
        Ad footer = new Ad();
        for (int index = 0; index < banners.length(); index++) {
            JSONObject item = banners.optJSONObject(index);
            if (item == null) {
                continue;
            }
            Ad ad;
            try {
                ad = gson.fromJson(item.toString(), Ad.class);
            } catch (Exception ignored) {
                continue;
            }
            if (ad == null) {
                continue;
            }
            String slot = item.optString("ad_type", "");
            if (!isSlot(slot)) {
                slot = item.optString("kind", "");
            }
            switch (slot) {
                case "tab_top":
                    top = ad;
                    break;
                case "tab_bottom":
                    bottom = ad;
                    break;
                case "fullscreen":
                    full = ad;
                    break;
                case "detail_header":
                    header = ad;
                    break;
                case "detail_footer":
                    footer = ad;
                    break;
                case "detail_before":
                    before.add(ad);
                    break;
                case "detail_after":
                    after.add(ad);
                    break;
                default:
                    player.add(ad);
                    break;
            }
        }
        store.a = player;
        store.d = top;
        store.e = bottom;
        store.g = full;
        store.h = header;
        store.i = footer;
        store.j = before;
        store.k = after;

        AdRepository copy = AdRepository.getInstance();
        copy.ads = new ArrayList(player);
        copy.listAds = new ArrayList(before);
        copy.headerAd = header;
        copy.footerAd = footer;
        copy.fullAd = full;
        copy.contentAd = header;
        copy.bannerAd = footer;
    }

    private static boolean isSlot(String name) {
        switch (name) {
            case "player":
            case "tab_top":
            case "tab_bottom":
            case "fullscreen":
            case "detail_header":
            case "detail_footer":
            case "detail_before":
            case "detail_after":
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the sign-in request from the configuration, client id, redirect URI and the scopes
     * held in {@code g} (a collection of scope names or one space-separated string).
     */
    public g_2 b() {
        String scope = null;
        if (g instanceof Iterable) {
            StringBuilder text = new StringBuilder();
            for (Object item : (Iterable) g) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(item);
            }
            scope = text.toString();
        } else if (g != null) {
            scope = g.toString();
        }
        return new g_2(serviceConfig, clientId, redirectUri, scope);
    }
}
