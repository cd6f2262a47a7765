// Stand-in for AndroidX ViewPager2 (androidx.viewpager2.widget.ViewPager2): shows the adapter's current page; setCurrentItem switches it and tells the page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages are child views switched between VISIBLE and GONE, not a scrolling RecyclerView as in
 * AndroidX, so swipes do nothing and every page once shown stays attached.
 */
public class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0;

    private RecyclerView.Adapter adapter;
    private int currentItem;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private int orientation = ORIENTATION_HORIZONTAL;
    private boolean userInputEnabled = true;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Map<Integer, RecyclerView.ViewHolder> pages = new HashMap<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshPages();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        removeAllViews();
        pages.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            showPage(clamp(currentItem), false);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Limit, orientation and user input are only stored here and change nothing, unlike AndroidX.
     */
    public void setOffscreenPageLimit(int limit) {
        this.offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setUserInputEnabled(boolean enabled) {
        this.userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the switch is immediate, with no animation or in-between scroll
     * callbacks, unlike AndroidX.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int target = clamp(item);
        if (target == currentItem && pages.containsKey(target)) {
            return;
        }
        showPage(target, true);
    }

    private int clamp(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        return Math.max(0, Math.min(item, count - 1));
    }

    private void showPage(int position, boolean notify) {
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        currentItem = position;
        RecyclerView.ViewHolder holder = pages.get(position);
        if (holder == null) {
            holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            pages.put(position, holder);
            View view = holder.itemView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.bindViewHolder(holder, position);
        }
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry : pages.entrySet()) {
            entry.getValue().itemView.setVisibility(entry.getKey() == position ? View.VISIBLE : View.GONE);
        }
        if (notify) {
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageScrolled(position, 0f, 0);
                callback.onPageSelected(position);
                callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        } else {
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(position);
            }
        }
    }

    private void refreshPages() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (Integer position : new ArrayList<>(pages.keySet())) {
            RecyclerView.ViewHolder holder = pages.get(position);
            if (position >= count || holder.getItemViewType() != adapter.getItemViewType(position)) {
                removeView(holder.itemView);
                pages.remove(position);
            } else {
                adapter.bindViewHolder(holder, position);
            }
        }
        if (count > 0) {
            showPage(clamp(currentItem), false);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
