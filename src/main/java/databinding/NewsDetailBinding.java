/*
 * Inflates activity_news_detail and binds its views into final fields, throwing with the resource
 * name when a required view is missing. The nested toolbar is bound first from its own root, then
 * the loading view, the list and the footer ad. Unlike the video screens, both ads here are
 * required, and only the toolbar's actionView may be absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;

/**
 * Views of the phone news detail screen (activity_news_detail): the toolbar with its header ad
 * slot ({@link #content}), the loading view, the list of the post's blocks and the footer ad;
 * {@link #movieFullscreen} holds a web video's full-screen view.
 */
public final class NewsDetailBinding {

    /** The toolbar with an ad slot (layout_toolbar_ad). */
    public static final class Content {
        public final View root;
        public final TextView titleText;
        public final ImageView backButton;
        public final ImageView iconImage;
        public final ImageView actionView;
        public final AdView topAdView;

        Content(View root) {
            this.root = root;
            this.titleText = required(root, R.id.titleText);
            this.backButton = required(root, R.id.backButton);
            this.iconImage = required(root, R.id.iconImage);
            // A plain lookup without the required check, so this field is null when the toolbar
            // layout has no actionView.
            this.actionView = root.findViewById(R.id.actionView);
            this.topAdView = required(root, R.id.topAdView);
        }
    }

    public final LinearLayout root;
    public final Content content;
    public final InfoView infoView;
    public final RecyclerView recyclerView;
    public final AdView adView;
    public final RelativeLayout movieFullscreen;

    private NewsDetailBinding(LinearLayout root) {
        this.root = root;
        this.content = new Content(required(root, R.id.content));
        this.infoView = required(root, R.id.infoView);
        this.recyclerView = required(root, R.id.recyclerView);
        // Required here, so a layout without a footer ad makes construction throw rather than
        // receive a detached slot.
        this.adView = required(root, R.id.adView);
        this.movieFullscreen = Bindings.fullscreenHolder(root, R.id.movieFullscreen);
    }

    public static NewsDetailBinding inflate(LayoutInflater inflater) {
        return new NewsDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_news_detail, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Forwards to Bindings.required so that the nested Content class can call it by its short
     * name.
     */
    static <T extends View> T required(View parent, int id) {
        return Bindings.required(parent, id);
    }
}
