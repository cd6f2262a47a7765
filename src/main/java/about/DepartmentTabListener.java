/*
 * Fills an about screen with one pager page per department, or shows an "Empty" message, depending
 * on the flag passed to onToggled. When the flag is true, the activity's data goes through the
 * shared DepartmentLoader into activity.items. That same list backs a new PagerAdapter on the
 * ViewPager2, and a TabLayoutMediator then links the TabLayout to the pager. The mediator uses a
 * fresh instance of this class as its tab strategy. onConfigureTab reads activity.items by page
 * index, so it depends on onToggled having filled that list first.
 */
package about;

import app.adapters.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.ToggleCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import api.DepartmentLoader;

import java.util.ArrayList;
import java.util.Collection;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.about.activities.AboutActivity;

import app.ui.support.PlayerBinding;

/**
 * One class serves two roles: toggle callback for loading the pages and tab strategy for naming
 * each tab.
 */
public final class DepartmentTabListener implements ToggleCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Host whose binding, data and items are read and written by both methods.
     */
    public final AboutActivity activity;

    public DepartmentTabListener(AboutActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onToggled(boolean visible) {
        AboutActivity aboutActivity = this.activity;
        int pageCount;
        Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
        PlayerBinding playerBinding = aboutActivity.binding;
        // A missing binding throws an UninitializedPropertyAccessException naming "binding"; the
        // binding is checked again like this before every later access.
        if (playerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((InfoView)playerBinding.infoView).hide();
        // The info view is hidden before either branch runs, so the "Empty" message and the pages
        // never share the screen.
        if (visible) {
            // Items are reset before loading so entries from an earlier toggle do not survive.
            aboutActivity.items = new ArrayList<>();
            Activity hostActivity = aboutActivity.getActivity();
            // Creates the shared loader with the host activity on first use; later calls reuse it.
            if (DepartmentLoader.mInstance == null) {
                DepartmentLoader.mInstance = new DepartmentLoader(hostActivity);
            }

            DepartmentLoader loader = DepartmentLoader.mInstance;
            if (loader != null) {
                // The loaded departments are copied into an ArrayList that the adapter and
                // onConfigureTab both read.
                aboutActivity.items = lists.ListUtils.toArrayList((Collection)loader.loadDepartments(aboutActivity.data));
                FragmentManager fragmentManager = aboutActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                LifecycleRegistry lifecycle = aboutActivity.G;
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                PagerAdapter pagerAdapter = new PagerAdapter(fragmentManager, lifecycle, 1);
                // The adapter gets the same list object as activity.items, so page index n and tab
                // index n refer to the same department.
                pagerAdapter.items = aboutActivity.items;
                PlayerBinding playerBinding2 = aboutActivity.binding;
                if (playerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((ViewPager2)playerBinding2.viewPager).setAdapter(pagerAdapter);
                    PlayerBinding playerBinding3 = aboutActivity.binding;
                    if (playerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The offscreen limit equals the department count so every page stays alive;
                    // with 4 departments the limit is 4.
                    pageCount = aboutActivity.items.size();
                    ((ViewPager2)playerBinding3.viewPager).setOffscreenPageLimit(pageCount);
                    PlayerBinding playerBinding4 = aboutActivity.binding;
                    if (playerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DepartmentTabListener tabListener = new DepartmentTabListener(aboutActivity);
                    // attach runs after setAdapter because TabLayoutMediator throws an
                    // IllegalStateException when the ViewPager2 has no adapter yet.
                    new TabLayoutMediator((TabLayout)playerBinding4.tabLayout, (ViewPager2)playerBinding4.viewPager, tabListener).attach();
                    // A single department needs no tab strip.
                    if (aboutActivity.items.size() == 1) {
                        PlayerBinding playerBinding5 = aboutActivity.binding;
                        if (playerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TabLayout)playerBinding5.tabLayout).setVisibility(View.GONE);
                    } else {
                        // Any count other than one shows the strip.
                        PlayerBinding playerBinding6 = aboutActivity.binding;
                        if (playerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TabLayout)playerBinding6.tabLayout).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                throw null;
            }
        } else {
            // With a false flag nothing is loaded; the info view shows "Empty" instead.
            PlayerBinding playerBinding7 = aboutActivity.binding;
            if (playerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((InfoView)playerBinding7.infoView).showMessage("Empty");
        }
    }



    /**
     * Called by the mediator for each page index from 0 to the adapter's item count minus one, so
     * the index always falls inside items.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int index) {
        AboutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Department item = (Department)activity.items.get(index);
        Activity activityCompat = activity.getActivity();
        // The tab text is the department's name, resolved with the host activity passed to
        // getName.
        tab.setText(((Department)item).getName(activityCompat));
    }
}
