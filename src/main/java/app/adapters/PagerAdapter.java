/*
 * A FragmentStateAdapter that makes one DepartmentFragment page for each entry of items.
 * ViewPager2 asks getItemCount for the page count and calls createFragment as pages are needed,
 * and each page receives its department through its arguments.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.department.DepartmentFragment;

import java.util.ArrayList;

import kh.gov.information.app.common.models.Department;

/**
 * Pages of the About screen (type 1): one DepartmentFragment per department of {@code items},
 * which gets it under "data".
 */
public final class PagerAdapter extends FragmentStateAdapter {

    public final int type;
    /**
     * Entries must be Department objects, because createFragment casts each one. A null list shows
     * no pages.
     */
    public ArrayList items = new ArrayList();

    public PagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int type) {
        super(fragmentManager, lifecycle);
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        DepartmentFragment fragment = new DepartmentFragment();
        Bundle args = new Bundle();
        // The department goes in the arguments rather than a constructor parameter, so the
        // FragmentManager can recreate the page with its department.
        args.putSerializable("data", (Department) items.get(position));
        fragment.setArguments(args);
        return fragment;
    }
}
