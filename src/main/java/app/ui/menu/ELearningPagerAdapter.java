/*
 * Gives ViewPager2 one GradeScreen fragment per category. The page count is the size of the list,
 * and each page's fragment is created from the category at its position.
 */
package app.ui.menu;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.selection.GradeScreen;

import java.util.ArrayList;

/** Pages of the e-learning screen: one grade/course page per category. */
public final class ELearningPagerAdapter extends FragmentStateAdapter {

    public final Context context;
    public final ArrayList categories;

    public ELearningPagerAdapter(Context context, ArrayList categories, FragmentManager fragmentManager,
                                 Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.context = context;
        // A null list becomes an empty one, so getItemCount() returns 0 instead of throwing.
        this.categories = categories != null ? categories : new ArrayList();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions come from getItemCount(), so they stay inside the list as long as the list is
        // not changed without notifying the adapter.
        return GradeScreen.of(categories.get(position));
    }
}
