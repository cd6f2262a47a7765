// Stand-in for AndroidX ViewPager.OnPageChangeListener: page scroll and selection events.
package paging;

public interface PageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
