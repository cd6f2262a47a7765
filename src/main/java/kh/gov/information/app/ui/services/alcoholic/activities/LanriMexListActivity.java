/*
 * Shows a tabbed list screen. It binds a tab strip, a toolbar include and a ViewPager2 from the
 * inflated layout, sets the toolbar title from the intent and wires the back button. It then
 * records five tab titles and attaches a LibraryPagerAdapter to the pager. Finally a
 * TabLayoutMediator links tabs to pages, with a CallbackDispatcher bound to this activity
 * configuring each tab.
 */
package kh.gov.information.app.ui.services.alcoholic.activities;

import app.elibrary.LibraryPagerAdapter;

import U9.CallbackDispatcher;

import checks.Checks;

import com.google.android.material.tabs.TabLayoutMediator;

import binding.ELibraryBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.news.listeners.ActionClickListener;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.viewbinding.ViewBindings;

import app.ui.support.ContentBinding;

public final class LanriMexListActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public ELibraryBinding binding;

    /**
     * Filled with five titles in onCreate, in tab order from index 0.
     */
    public final ArrayList tabTitles = new ArrayList();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        View view = getLayoutInflater().inflate(2131558453, null, false);
        // id of the child view being looked up, reported if it is missing
        int missingId = 2131362471;
        // Lookups run in the order tab layout, toolbar include, pager, with missingId updated
        // before each one. Any absent view falls through to the throw at the end.
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362471);
        if (tabLayout != null) {
            missingId = 2131362512;
            View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
            if (toolbarView != null) {
                ContentBinding toolbarBinding = ContentBinding.bind(toolbarView);
                missingId = 2131362613;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362613);
                if (viewPager != null) {
                    Object companion = ELibraryBinding.Companion;
                    LinearLayout rootView = (LinearLayout) view;
                    this.binding = new ELibraryBinding(rootView, tabLayout, toolbarBinding, viewPager, 10);
                    setContentView(rootView);
                    activity = this;

                    String str1 = getIntent().getStringExtra("title");
                    if (str1 == null) {
                        // A missing title extra leaves the toolbar title empty rather than null.
                        str1 = "";
                    }
                    ELibraryBinding elibraryBinding = this.binding;
                    if (elibraryBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((KHMoulTextView)
                            ((ContentBinding) elibraryBinding.toolbarBinding).titleText).setText(str1);
                    ELibraryBinding elibraryBinding2 = this.binding;
                    if (elibraryBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) ((ContentBinding) elibraryBinding2.toolbarBinding).backButton)
                            .setOnClickListener(new ActionClickListener(this, 10));

                    tabTitles.add("\u179f\u17d2\u1793\u17be\u179f\u17bb\u17c6\u1790\u17d2\u1793\u17b8");
                    tabTitles.add("\u179a\u1784\u17cb\u1785\u17b6\u17c6\u1791\u17bc\u1791\u17b6\u178f\u17cb");
                    tabTitles.add("\u1780\u17c6\u1796\u17bb\u1784\u1796\u17b7\u1793\u17b7\u178f\u17d2\u1799");
                    tabTitles.add("\u1794\u17b6\u1793\u1794\u178a\u17b7\u179f\u17c1\u1792");
                    tabTitles.add("\u1794\u17b6\u1793\u17a2\u17bb\u1793\u1798\u17d0\u178f");
                    // Pages are supplied through the support fragment manager. The adapter is
                    // attached to the pager before the offscreen limit and the mediator are set.
                    final LibraryPagerAdapter libraryPagerAdapter = new LibraryPagerAdapter(getSupportFragmentManager(), G, 1);

                    ELibraryBinding elibraryBinding3 = this.binding;
                    if (elibraryBinding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewPager2) elibraryBinding3.viewPager).setAdapter(libraryPagerAdapter);

                    ELibraryBinding elibraryBinding4 = this.binding;
                    if (elibraryBinding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewPager2) elibraryBinding4.viewPager).setOffscreenPageLimit(5);

                    ELibraryBinding elibraryBinding5 = this.binding;
                    if (elibraryBinding5 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 23);
                    // attach() links the tab layout to the pager. The mediator calls the
                    // CallbackDispatcher for each tab position to set up that tab, so the pager
                    // adapter must already be set, as it is above.
                    new TabLayoutMediator(
                            (TabLayout) elibraryBinding5.tabLayout,
                            (ViewPager2) elibraryBinding5.viewPager, callbackDispatcher).attach();
                    return;
                }
            }
        }
        // Reached only when one of the three required views is missing. The message names the
        // resource of the id that failed.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
