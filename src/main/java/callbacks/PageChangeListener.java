/*
 * Keeps the e-library bottom navigation in step with its pager by mapping each page index to the
 * menu item at that index.
 */
package callbacks;

import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;

import kh.gov.information.app.ui.e_library.activities.ELibraryActivity;

/**
 * Page changes of the e-library pager (mode 0): the bottom navigation item of the same index is
 * selected, so the bar follows the page.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ELibraryActivity activity;
    public final int mode;

    public PageChangeListener(ELibraryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageSelected(int position) {
        // Before the activity has set its binding, page events are ignored.
        if (activity.binding == null) {
            return;
        }
        NavigationBarView bar = (NavigationBarView) activity.binding.bottomNavigation;
        Menu menu = bar.getMenu();
        // Positions outside the menu are skipped, and the item is set only when it differs, so a
        // selection made from the bar is not set again.
        if (position >= 0 && position < menu.size()) {
            int id = menu.getItem(position).getItemId();
            if (bar.getSelectedItemId() != id) {
                bar.setSelectedItemId(id);
            }
        }
    }
}
