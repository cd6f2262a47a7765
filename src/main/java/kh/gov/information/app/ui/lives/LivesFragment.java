/*
 * Inflates the live screen, fills its two ad views according to the stored ad_status preference,
 * and starts a remote-config fetch whose listener is a CallbackDispatcher bound to this fragment.
 * setupTabs is the second stage: given the tab data, it builds a pager adapter sized to the list,
 * links the tab strip to the pager and registers page and tab listeners. Each step of setupTabs
 * re-reads binding and checks it for null.
 */
package kh.gov.information.app.ui.lives;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.Fragment;

import app.callback.CallbackDispatcher;

import checks.Checks;

import com.google.android.gms.internal.ads.a3_2;
import com.google.android.material.tabs.TabLayout;

import configurators.TabConfigurator;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;

import com.google.android.material.tabs.TabLayoutMediator;

import app.stations.PlayerPagerAdapter;

import config.RemoteConfig;

import sheets.BottomSheetLayoutBinding;

import storage.LocalStorage;

import tabs.PageChangeListener;
import tabs.TabSelectedListener;

import androidx.viewbinding.ViewBindings;

/**
 * Tab strip over a pager, with one ad view above and one below. binding is non-null only between
 * onCreateView and onDestroyView.
 */
public final class LivesFragment extends Fragment {
    public BottomSheetLayoutBinding binding;
    public final com.google.gson.Gson gson = new com.google.gson.Gson();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the view hierarchy be collected while the fragment itself
        // lives on; a later setupTabs call then throws at Checks.checkNotNull.
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        // i tracks the ID of the view being looked up, so if a required child is missing the final
        // exception names the first missing one, e.g. R.id.tab_layout when only the tab strip is
        // absent.
        int i = R.id.adTop;
        AdView adTop = (AdView) ViewBindings.findChildViewById(inflate, R.id.adTop);
        if (adTop != null) {
            i = R.id.infoView;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, R.id.infoView);
            if (infoView != null) {
                i = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                if (tabLayout != null) {
                    i = R.id.adBottom;
                    AdView adBottom = (AdView) ViewBindings.findChildViewById(inflate, R.id.adBottom);
                    if (adBottom != null) {
                        i = R.id.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                        if (viewPager != null) {
                            this.binding = new BottomSheetLayoutBinding((FrameLayout) inflate, adTop, infoView, tabLayout, adBottom, viewPager);

                            SharedPreferences preferences = (SharedPreferences) LocalStorage.getInstance(requireContext()).preferences;
                            preferences.getBoolean("ad_status", false);

                            // ad_status defaults to false, so with no stored value both ad views
                            // receive null instead of an ad.
                            if (preferences.getBoolean("ad_status", false)) {
                                // The shared a3_2 instance is created lazily on first use and
                                // reused by any caller that checks a3_2.l the same way, such as
                                // the splash screen.
                                if (a3_2.l == null) {
                                    a3_2.l = new a3_2();
                                }

                                a3_2 adStore = a3_2.l;
                                if (adStore != null) {
                                    // Each ad view is given one of the two Ad values held by the
                                    // shared instance.
                                    Ad firstAd = (Ad) adStore.d;

                                    if (adStore != null) {
                                        Ad secondAd = (Ad) adStore.e;

                                        ((AdView) binding.adBottom).showAd(firstAd);
                                        ((AdView) binding.adTop).showAd(secondAd);
                                    } else {
                                        Checks.throwUninitialized("mInstance");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitialized("mInstance");
                                    throw null;
                                }
                            } else {
                                ((AdView) binding.adBottom).showAd(null);
                                ((AdView) binding.adTop).showAd(null);
                            }

                            // The fetch completes asynchronously and its listener holds this
                            // fragment; anything it triggers that reads binding needs the view to
                            // still exist at that time.
                            RemoteConfig.getInstance().fetch().addListener(new CallbackDispatcher(this, 2));

                            FrameLayout root = (FrameLayout) binding.root;
                            Checks.checkExpressionNotNull(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Precondition: dataModel must be non-empty and the view must exist. The pager adapter
     * receives only the list size, while the list itself goes to the TabConfigurator handed to the
     * mediator.
     */
    public final void setupTabs(ArrayList dataModel) {
        FragmentManager childFragmentManager = getChildFragmentManagerRef();
        Checks.checkExpressionNotNull(childFragmentManager, "getChildFragmentManager(...)");
        LifecycleRegistry lifecycle = lifecycleRegistry;
        Checks.checkExpressionNotNull(lifecycle, "<get-lifecycle>(...)");
        PlayerPagerAdapter playerPagerAdapter = new PlayerPagerAdapter(childFragmentManager, lifecycle, dataModel.size());
        BottomSheetLayoutBinding bottomSheetLayoutBinding = this.binding;
        Checks.checkNotNull(bottomSheetLayoutBinding);
        ((ViewPager2)bottomSheetLayoutBinding.viewPager).setAdapter(playerPagerAdapter);
        BottomSheetLayoutBinding bottomSheetLayoutBinding2 = this.binding;
        Checks.checkNotNull(bottomSheetLayoutBinding2);
        // Keeping as many offscreen pages as there are tabs keeps every page alive once created;
        // e.g. 4 tabs give a limit of 4. An empty list gives 0, which ViewPager2 rejects with
        // IllegalArgumentException.
        int size = dataModel.size();
        ((ViewPager2)bottomSheetLayoutBinding2.viewPager).setOffscreenPageLimit(size);
        BottomSheetLayoutBinding bottomSheetLayoutBinding3 = this.binding;
        Checks.checkNotNull(bottomSheetLayoutBinding3);
        BottomSheetLayoutBinding bottomSheetLayoutBinding4 = this.binding;
        Checks.checkNotNull(bottomSheetLayoutBinding4);
        TabConfigurator tabMediator = new TabConfigurator(dataModel, 13, this);
        TabLayout tabLayout = (TabLayout)bottomSheetLayoutBinding3.tabLayout;
        ViewPager2 viewPager = (ViewPager2)bottomSheetLayoutBinding4.viewPager;
        // The adapter must already be set on the pager before attach(), since TabLayoutMediator
        // refuses to attach to a pager without one; the mediator then creates one tab per adapter
        // item.
        TabLayoutMediator tabLinker = new TabLayoutMediator(tabLayout, viewPager, tabMediator);
        tabLinker.attach();
        BottomSheetLayoutBinding bottomSheetLayoutBinding5 = this.binding;
        Checks.checkNotNull(bottomSheetLayoutBinding5);
        // This callback is registered after attach, alongside the mediator's own page callback on
        // the same pager.
        PageChangeListener callback = new PageChangeListener(0);
        ((ViewPager2)bottomSheetLayoutBinding5.viewPager).registerOnPageChangeCallback(callback);
        BottomSheetLayoutBinding bottomSheetLayoutBinding6 = this.binding;
        Checks.checkNotNull(bottomSheetLayoutBinding6);
        TabSelectedListener onTabSelectedListener = new TabSelectedListener();
        ArrayList arrayList = ((TabLayout)bottomSheetLayoutBinding6.tabLayout).o0;
        // The listener goes straight into the tab layout's list, and only when the list does not
        // already contain an equal one, so duplicates are skipped.
        if (!arrayList.contains(onTabSelectedListener)) {
            arrayList.add(onTabSelectedListener);
        }
    }
}
