package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragments.NewsListFragment;
import kh.gov.information.app.common.models.Department;

/**
 * Pages of a department's sub-departments: one news list per sub-department, with or without
 * ads as the department says.
 */
public final class SubDepartmentPagerAdapter extends FragmentStateAdapter {

    private final List<Department> departments;
    private final boolean noAds;

    public SubDepartmentPagerAdapter(List<Department> departments, Boolean noAds,
                                     FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.departments = departments != null ? departments : new ArrayList<>();
        this.noAds = noAds != null && noAds;
    }

    @Override
    public Fragment createFragment(int position) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("types", departments.get(position));
        args.putBoolean("no_ads", noAds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }
}
