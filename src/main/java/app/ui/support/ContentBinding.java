/*
 * Gives each screen one holder whose public fields expose the same back, title and action views
 * under every name that screen uses. bind resolves each view with ViewUtils.find, by id name first
 * and by position among views of that type second, then copies each result into all of its alias
 * fields; the constructors only store what a caller passes. The getters answer the ToolbarViews
 * contract from those fields.
 */
package app.ui.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.views.ViewUtils;

import kh.gov.information.app.common.views.AdView;

/**
 * Binding of the toolbar include (layout_toolbar: back button, title, action icon), also used
 * as a plain holder of a screen's views. The screens name the same three toolbar views in
 * several ways: back = backButton/backIcon/closeButton, title = titleText/titleView/title/
 * headerTitle, action = actionView/callButton/rightIcon/actionButton/extraIcon/imageView/
 * iconImage. The views come by id (backButton, titleText, actionView), so each screen's title bar
 * layout puts under these ids the icons of what that screen attaches to them; a bar with no
 * backButton id gives its first icon to the back names too. Slots a screen fills itself
 * (StructuresActivity keeps a TabLayout in actionView and a ViewPager2 in titleView) are plain
 * Objects.
 */
public final class ContentBinding implements data.ToolbarViews {

    public Object root;
    public TextView titleText;
    public Object titleView;
    public Object title;
    public Object headerTitle;
    public View backButton;
    public View backIcon;
    public Object closeButton;
    public Object actionView;
    public Object actionButton;
    public Object callButton;
    public Object rightIcon;
    public Object extraIcon;
    public Object imageView;
    public Object iconImage;
    public ImageView headerImage;
    public AdView adView;
    public AdView topAdView;
    public Object infoView;
    public Object recyclerView;
    public Object adContainer;
    public Object toolbarBinding;

    public ContentBinding() {
    }

    /** Holder of a list screen: root, info view, ad container and recycler. */
    public ContentBinding(LinearLayout root, View infoView, LinearLayout adContainer, View recyclerView, boolean unused) {
        // Only the four list views are stored here; the toolbar slots stay null, so the
        // ToolbarViews getters return null on a holder built this way.
        this.root = root;
        this.infoView = infoView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Fallback positions: back is the first ImageView of the tree, title the first TextView,
     * action the second ImageView and adView the first AdView; topAdView passes index -1, so it is
     * found by id only.
     */
    public static ContentBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ContentBinding binding = new ContentBinding();
        binding.root = view;
        // Example: a bar with no ids whose ImageViews are menu then share gets menu as back and
        // share as action; with a single ImageView, action is null.
        ImageView back = ViewUtils.find(view, "backButton", ImageView.class, 0);
        TextView titleView = ViewUtils.find(view, "titleText", TextView.class, 0);
        ImageView action = ViewUtils.find(view, "actionView", ImageView.class, 1);
        // Back and title are required and throw when absent; a missing action is allowed and
        // leaves every action alias and headerImage null.
        if (back == null || titleView == null) {
            throw new NullPointerException("Missing required view in the toolbar layout");
        }
        binding.backButton = back;
        binding.backIcon = back;
        binding.closeButton = back;
        binding.titleText = titleView;
        binding.titleView = titleView;
        binding.title = titleView;
        binding.headerTitle = titleView;
        binding.actionView = action;
        binding.actionButton = action;
        binding.callButton = action;
        binding.rightIcon = action;
        binding.extraIcon = action;
        binding.imageView = action;
        binding.iconImage = action;
        // headerImage is the same ImageView as the action icon, so getHeaderImage returns that
        // icon.
        binding.headerImage = action;
        binding.adView = ViewUtils.find(view, "adView", AdView.class, 0);
        binding.topAdView = ViewUtils.find(view, "topAdView", AdView.class, -1);
        // The toolbar with an ad slot (layout_toolbar_ad) names it topAdView; callers read it as adView too.
        if (binding.adView == null) {
            binding.adView = binding.topAdView;
        }
        return binding;
    }

    public Object getRoot() {
        return root;
    }

    @Override
    public TextView getTitleText() {
        return titleText;
    }

    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    public AdView getAdView() {
        return adView;
    }

    @Override
    public ImageView getHeaderImage() {
        return headerImage;
    }
}
