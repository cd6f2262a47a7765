/*
 * Supplies ViewPager2 pages for one of two tab layouts, chosen once by tabType. Type 0 gives four
 * library screens in order: home, books, categories, authors. Any other type gives five
 * ApplicationsFragment pages, each given its index as an argument. getItemCount and createFragment
 * must stay in step, since ViewPager2 only asks for positions below the count.
 */
package app.elibrary;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import app.screens.AuthorsFragment;
import app.screens.BooksFragment;
import app.screens.CategoriesFragment;
import app.screens.LibraryHomeFragment;

import applications.ApplicationsFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public final class LibraryPagerAdapter extends FragmentStateAdapter {
    public final int tabType;

    public LibraryPagerAdapter(FragmentManager fragmentManager, LifecycleRegistry lifecycle, int tabType) {
        super(fragmentManager, lifecycle);
        this.tabType = tabType;
    }

    @Override
    public final int getItemCount() {
        switch (this.tabType) {
            // Four pages for type 0, so only positions 0 to 3 reach the nested switch.
            case 0: return 4;
            default: return 5;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.tabType) {
            case 0:
                switch (position) {
                    case 0:
                        return new LibraryHomeFragment();
                    case 1:
                        return new BooksFragment();
                    case 2:
                        return new CategoriesFragment();
                    // Position 3 is the only value that normally lands here, giving authors as the
                    // last tab.
                    default:
                        return new AuthorsFragment();
                }
            default:
                Bundle bundle = new Bundle();
                // The index goes under the key position in the fragment's arguments. For example,
                // the third page gets 2.
                bundle.putInt("position", position);
                Fragment rootFragment = new ApplicationsFragment();
                rootFragment.setArguments(bundle);
                return rootFragment;
        }
    }
}
