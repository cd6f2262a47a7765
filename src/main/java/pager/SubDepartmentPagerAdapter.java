/*
 * Feeds a ViewPager2 with one fragment per sub-department, choosing the fragment through pageKind
 * and passing the department in its arguments. pageKind prefers the department's display type and
 * falls back on its first additional entry. The list and the ads flag are fixed at construction,
 * and FragmentStateAdapter creates the fragments as their pages are needed.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.department2.DepartmentCategoriesFragment;
import app.lives.RadioStationsFragment;
import app.lives.VideoPlayerFragment;
import app.ui.fragments.NewsListFragment;
import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Department;

/**
 * Pages of a department's sub-departments, one per sub-department, picked by its display type
 * (the type of the menu child it came from): "tv" plays its first stream (VideoPlayerFragment),
 * "radio" shows its station cards (RadioStationsFragment), "categories" shows its categories
 * (DepartmentCategoriesFragment). Without one of these, a first additional entry of type "video"
 * or "audio" counts as tv or radio. Anything else is its news list, with or without ads as the
 * page says.
 */
public final class SubDepartmentPagerAdapter extends FragmentStateAdapter {

    private final List<Department> departments;
    private final boolean noAds;

    public SubDepartmentPagerAdapter(List<Department> departments, Boolean noAds,
                                     FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // A null list becomes empty, so getItemCount then returns 0 and no page is built.
        this.departments = departments != null ? departments : new ArrayList<>();
        // A null Boolean counts as false, so ads stay on unless the caller asks otherwise.
        this.noAds = noAds != null && noAds;
    }

    /** "tv", "radio", "categories" or "news": what the page of {@code department} shows. */
    public static String pageKind(Department department) {
        String type = department.getDisplayType();
        // The three known display types are returned as they are; any other value, null included,
        // falls through to the additional-entry check.
        if ("tv".equals(type) || "radio".equals(type) || "categories".equals(type)) {
            return type;
        }
        List<Additional> additional = department.getAdditional();
        // Only the first entry is looked at; for example, entries of types image then video give
        // news, because image comes first.
        String first = additional == null || additional.isEmpty() ? null : additional.get(0).getType();
        if ("video".equals(first)) {
            return "tv";
        }
        if ("audio".equals(first)) {
            return "radio";
        }
        return "news";
    }

    @Override
    public Fragment createFragment(int position) {
        Department department = departments.get(position);
        Bundle args = new Bundle();
        Fragment fragment;
        // For example, a department with a null display type and a first additional entry of type
        // audio gets RadioStationsFragment.
        switch (pageKind(department)) {
            case "tv":
                fragment = new VideoPlayerFragment();
                args.putSerializable("department", department);
                break;
            case "radio":
                fragment = new RadioStationsFragment();
                args.putSerializable("department", department);
                break;
            case "categories":
                fragment = new DepartmentCategoriesFragment();
                args.putSerializable("department", department);
                break;
            default:
                fragment = new NewsListFragment();
                // News pages read their department under the key types rather than department, and
                // they are the only pages told whether to show ads.
                args.putSerializable("types", department);
                args.putBoolean("no_ads", noAds);
                break;
        }
        // Arguments go in through setArguments so the fragment can be recreated with them after a
        // configuration change.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }
}
