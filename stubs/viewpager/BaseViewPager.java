// Stand-in for AndroidX ViewPager (androidx.viewpager.widget.ViewPager, fields exposed): shows its adapter's current page; changing the item re-populates and tells the page-change listeners.
package viewpager;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import media.PagerAdapter;
import pager.PageChangeListener;
import pager.PageItem;
import pager.PageLayoutParams;

public class BaseViewPager extends ViewGroup {
    public final ArrayList<PageItem> items = new ArrayList<>();
    public PagerAdapter adapter;
    public int currentItem;
    public int pageMargin;
    public int expectedAdapterCount;
    public PageChangeListener observer;
    public boolean populatePending;
    public boolean firstLayout = true;
    public int restoredCurrentItem = -1;
    public Parcelable restoredAdapterState;
    public ClassLoader restoredClassLoader;
    public ArrayList<Object> adapterChangeListeners;
    public ArrayList<paging.PageChangeListener> onPageChangeListeners;
    public int offscreenPageLimit = 1;

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(paging.PageChangeListener listener) {
        if (onPageChangeListeners == null) {
            onPageChangeListeners = new ArrayList<>();
        }
        onPageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(paging.PageChangeListener listener) {
        if (onPageChangeListeners != null) {
            onPageChangeListeners.remove(listener);
        }
    }

    public void addOnAdapterChangeListener(Object listener) {
        if (adapterChangeListeners == null) {
            adapterChangeListeners = new ArrayList<>();
        }
        adapterChangeListeners.add(listener);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, 0, false, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, 0, smoothScroll, false);
    }

    /**
     * The smoothScroll and velocity arguments are ignored here, so the page changes at once,
     * without the scroll animation that ViewPager runs when smoothScroll is true.
     */
    public void setCurrentItemInternal(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = target != currentItem;
        if (!always && !changed && !items.isEmpty()) {
            return;
        }
        currentItem = target;
        populate();
        if (changed || always) {
            if (onPageChangeListeners != null) {
                for (paging.PageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
                    listener.onPageSelected(target);
                }
            }
        }
    }

    /**
     * The arguments are ignored and the view always scrolls back to the origin, whereas ViewPager
     * keeps the current page's offset after a size change.
     */
    public void recomputeScrollPosition(int width, int oldWidth, int margin) {
        scrollTo(0, 0);
    }

    /**
     * Repopulates without asking the adapter for each item's new position, unlike ViewPager, which
     * calls getItemPosition and may move or drop pages.
     */
    public void dataSetChanged() {
        expectedAdapterCount = adapter == null ? 0 : adapter.getCount();
        populate();
    }

    PageItem itemFor(int position) {
        for (PageItem item : items) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    public void populate() {
        if (adapter == null) {
            return;
        }
        if (populatePending) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        int start = Math.max(0, currentItem - offscreenPageLimit);
        int end = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (PageItem item : new ArrayList<>(items)) {
            if (item.position < start || item.position > end) {
                adapter.destroyItem(this, item.position, item.object);
                items.remove(item);
            }
        }
        for (int position = start; position <= end; position++) {
            if (itemFor(position) == null) {
                PageItem item = new PageItem();
                item.position = position;
                item.object = adapter.instantiateItem(this, position);
                items.add(item);
            }
        }
        PageItem current = itemFor(currentItem);
        adapter.setPrimaryItem(this, currentItem, current != null ? current.object : null);
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof PageLayoutParams && ((PageLayoutParams) lp).isDecor) {
                continue;
            }
            boolean isCurrent = current != null && adapter.isViewFromObject(child, current.object);
            child.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
        }
        requestLayout();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(params instanceof PageLayoutParams)) {
            params = new PageLayoutParams();
        }
        super.addView(child, index, params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (firstLayout) {
            firstLayout = false;
            populate();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new PageLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof PageLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PageLayoutParams(getContext(), attrs);
    }
}
