/*
 * Hosts e-learning categories as tabs over a ViewPager2. onCreateView checks the required child
 * views, builds the binding, starts a remote config fetch with a listener on its result, and
 * returns the root. setupTabs takes a category list, gives the pager an adapter built from it and
 * links the tab layout to the pager.
 */
package kh.gov.information.app.ui.e_learning.fragments;

import app.listeners.IndexedListener;

import tabs.TabConfigurator;

import app.ui.menu.ELearningPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import fragments.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;

import androidx.viewbinding.ViewBindings;

import config.RemoteConfig;

import fragmentbindings.ActivityBinding;

public final class ELearningFragment extends BaseFragment {

    public ActivityBinding binding;

    public void setupTabs(ArrayList categories) {
        ELearningPagerAdapter pagerAdapter = new ELearningPagerAdapter(
                requireContext(), categories, getChildFragmentManager(), getLifecycle());
        ((ViewPager2) binding.pager).setAdapter(pagerAdapter);
        // ViewPager2 rejects an offscreen page limit of zero, so the limit is set only for a
        // non-empty list and otherwise stays at its default; with five categories, all five pages
        // stay alive.
        if (!categories.isEmpty()) {
            ((ViewPager2) binding.pager).setOffscreenPageLimit(categories.size());
        }

        // The mediator has to be attached after the pager has its adapter, since attach fails on a
        // pager without one.
        TabConfigurator tabConfigurator = new TabConfigurator(categories, 8, this);
        new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.pager, tabConfigurator).attach();
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        // Keeps the hosting activity in the activity field; requireActivity throws if the fragment
        // is not attached.
        activity = requireActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558520, viewGroup, false);
        // Look up each required child view; the id of the first missing one is reported below.
        int missingId = 2131361900;
        if ((AdView) ViewBindings.findChildViewById(view, 2131361900) != null) {
            missingId = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(view, 2131362175);
            if (infoView != null) {
                missingId = 2131362471;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362471);
                if (tabLayout != null) {
                    missingId = 2131362613;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362613);
                    if (pager != null) {
                        binding = new ActivityBinding((FrameLayout) view, infoView, tabLayout, pager);
                        // Tabs are not set up in this method; only the fetch listener is
                        // registered before the root is returned.
                        RemoteConfig.getInstance().fetch().addListener(new IndexedListener(this, 19));
                        return (FrameLayout) binding.root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
