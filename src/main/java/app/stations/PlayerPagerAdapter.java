/*
 * Supplies ViewPager2 with page fragments. The page count is fixed at construction, and each
 * position maps to a fragment type.
 */
package app.stations;

import app.lives.RadioListFragment;
import app.lives.TvListFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.pages.PageFragment;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to one of the
 * sections/tabs/pages.
 */
public final class PlayerPagerAdapter extends FragmentStateAdapter {
    public final int pageCount;

    /**
     * pageCount is not checked against the fragment types, so any count above 2 adds extra generic
     * pages.
     */
    public PlayerPagerAdapter(final FragmentManager fragmentHost, final Lifecycle lifecycle, final int pageCount) {
        super(fragmentHost, lifecycle);
        this.pageCount = pageCount;
    }

    @Override
    public final int getItemCount() {
        return pageCount;
    }

    @Override
    public final Fragment createFragment(final int position) {
        Fragment fragment;
        // Position 0 gives a TvListFragment and position 1 gives a RadioListFragment, each with
        // empty arguments. Any other position, such as 3, gives a PageFragment whose arguments
        // carry position 3.
        if (position != 0) {
            if (position != 1) {
                final Bundle arguments = new Bundle();
                arguments.putInt("position", position);
                (fragment = new PageFragment()).setArguments(arguments);
            }
            else {
                (fragment = new RadioListFragment()).setArguments(new Bundle());
            }
        }
        else {
            (fragment = new TvListFragment()).setArguments(new Bundle());
        }
        return fragment;
    }
}
