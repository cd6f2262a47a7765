/*
 * Builds the large-screen news list in code as a vertical column of toolbar, fragment container
 * and ad view, then binds the toolbar through ContentBinding.bind.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.support.ContentBinding;
import app.views.ViewUtils;

import kh.gov.information.app.common.views.AdView;

/**
 * Binding of the large-screen news list: toolbar, the fragment container (id "content",
 * 0x7f0a00bf, where the list fragment goes) and the bottom ad view.
 */
public final class LNewsListBinding {

    /** Pinned id of the container the screen puts its fragment into. */
    public static final int CONTENT_ID = 2131361983;

    public final LinearLayout root;
    public final ContentBinding toolbar;
    public final FrameLayout content;
    public final AdView adView;

    public LNewsListBinding(LinearLayout root, ContentBinding toolbar, FrameLayout content, AdView adView) {
        this.root = root;
        this.toolbar = toolbar;
        this.content = content;
        this.adView = adView;
    }

    public static LNewsListBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflated with attach false and then added, so the toolbar sits first in root's vertical
        // order; bind later throws if this layout lacks an image or text view.
        View toolbarView = ViewUtils.inflateNamed(inflater, "layout_toolbar", root, false);
        root.addView(toolbarView);
        FrameLayout content = new FrameLayout(context);
        int id = ViewUtils.resourceId(context, "content", "id");
        // The container takes the app's "content" id and uses CONTENT_ID only when that lookup
        // returns 0, so fragment transactions aimed at that id find it.
        content.setId(id != 0 ? id : CONTENT_ID);
        // Height 0 with weight 1 gives the container all the height left after the toolbar and the
        // wrap-content ad view.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        AdView adView = new AdView(context, null);
        root.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LNewsListBinding(root, ContentBinding.bind(toolbarView), content, adView);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
