/*
 * Records the pager's last selected page and whether a drag is in progress.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page hook of the lives pager: keeps the page on screen and whether the user is dragging.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    private final int kind;
    public int currentPage;
    public boolean dragging;

    public PageChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 1 is ViewPager2.SCROLL_STATE_DRAGGING; idle and settling both clear the flag.
        dragging = state == 1;
    }
}
