/*
 * Inflates activity_video_l and resolves its views once into final fields, throwing when a
 * required view is missing. The toolbar is bound from its own root first, then the video frame,
 * the players, the ad and the full-screen holder. The ad and the holder come from helpers that
 * never return null, so no field of a constructed binding is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.AdView;

/**
 * Views of the tablet video screen (activity_video_l): toolbar, the video frame with the player and
 * the web player, the footer ad and the full-screen holder. {@link #e} is the player view too.
 */
public final class LVideoBinding {

    /** The toolbar (layout_toolbar): title, back button, side icon and ad slot. */
    public static final class Toolbar {
        public final View root;
        public final TextView titleText;
        public final ImageView actionButton;
        public final ImageView extraIcon;
        public final AdView adView;

        Toolbar(View root) {
            this.root = root;
            this.titleText = Bindings.required(root, R.id.titleText);
            // Holds the toolbar layout's backButton view, and extraIcon holds its actionView.
            this.actionButton = Bindings.required(root, R.id.backButton);
            this.extraIcon = Bindings.required(root, R.id.actionView);
            // An ad id that is missing, or that is not an AdView, gives a detached slot instead of
            // an exception.
            this.adView = Bindings.adSlot(root, R.id.adView);
        }
    }

    public final LinearLayout root;
    public final Toolbar contentBinding;
    public final FrameLayout playerContainer;
    public final PlayerView playerView;
    public final Object e;
    public final WebView webView;
    public final AdView adView;
    public final RelativeLayout movieFullscreen;

    private LVideoBinding(LinearLayout root) {
        this.root = root;
        this.contentBinding = new Toolbar(Bindings.required(root, R.id.contentBinding));
        this.playerContainer = Bindings.required(root, R.id.videoContainer);
        this.playerView = Bindings.required(root, R.id.playerView);
        // The same object as playerView, exposed as Object.
        this.e = playerView;
        this.webView = Bindings.required(root, R.id.webView);
        this.adView = Bindings.adSlot(root, R.id.adView);
        this.movieFullscreen = Bindings.fullscreenHolder(root, R.id.movieFullscreen);
    }

    public static LVideoBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the layout attributes on the file's root element are dropped;
        // the cast throws ClassCastException if that root is not a LinearLayout.
        return new LVideoBinding((LinearLayout) inflater.inflate(R.layout.activity_video_l, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
