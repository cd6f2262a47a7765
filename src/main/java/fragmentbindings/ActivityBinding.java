/*
 * Holds the views of the tabs screen. The constructor only stores the references it is given, so
 * the caller builds the view tree, and any null passed in stays null.
 */
package fragmentbindings;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kh.gov.information.app.common.views.InfoView;

/**
 * Views of the e-learning tabs screen: loading view, tab strip and pager.
 */
public final class ActivityBinding {

    public final FrameLayout root;
    public final InfoView infoView;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public ActivityBinding(FrameLayout root, InfoView infoView, TabLayout tabLayout, ViewPager2 pager) {
        this.root = root;
        this.infoView = infoView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
