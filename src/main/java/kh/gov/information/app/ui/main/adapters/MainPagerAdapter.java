package kh.gov.information.app.ui.main.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kh.gov.information.app.ui.e_learning.fragments.ELearningFragment;
import kh.gov.information.app.ui.home.HomeFragment;
import kh.gov.information.app.ui.lives.LivesFragment;
import kh.gov.information.app.ui.news.NewsFragment;
import kh.gov.information.app.ui.services.ServicesFragment;

/**
 * The five tab pages of the main screen, in the order the bottom navigation switches to them:
 * home, news, lives, services, e-learning.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public static final int PAGE_COUNT = 5;

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new NewsFragment();
            case 2:
                return new LivesFragment();
            case 3:
                return new ServicesFragment();
            default:
                return new ELearningFragment();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
