// Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview.widget.LinearLayoutManager): lays item views out in one column or one row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int mOrientation;
    boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.mOrientation = orientation;
        this.mReverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        this.mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    /**
     * Stored but never read, so layout order never reverses, unlike the library.
     */
    public void setReverseLayout(boolean reverseLayout) {
        this.mReverseLayout = reverseLayout;
    }

    /**
     * Ignored; the library then fills items from the end of the list.
     */
    public void setStackFromEnd(boolean stackFromEnd) {
    }

    public int findFirstVisibleItemPosition() {
        RecyclerView rv = mRecyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (isVisible(rv, child)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        RecyclerView rv = mRecyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            View child = rv.getChildAt(i);
            if (isVisible(rv, child)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Here and in the next method, partly visible items count too; the library returns only fully
     * shown ones.
     */
    public int findFirstCompletelyVisibleItemPosition() {
        return findFirstVisibleItemPosition();
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findLastVisibleItemPosition();
    }

    private boolean isVisible(RecyclerView rv, View child) {
        // Not laid out along its scrolling axis: every row counts as shown.
        if ((mOrientation == VERTICAL ? rv.getHeight() : rv.getWidth()) == 0) {
            return true;
        }
        if (mOrientation == VERTICAL) {
            return child.getBottom() > rv.getScrollY() && child.getTop() < rv.getScrollY() + rv.getHeight();
        }
        return child.getRight() > rv.getScrollX() && child.getLeft() < rv.getScrollX() + rv.getWidth();
    }

    static int childWidthSpec(View child, int available, boolean known) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp.width >= 0) {
            return View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
        }
        if (!known) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(available, lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    static int childHeightSpec(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp.height >= 0) {
            return View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    int[] measureChildren(RecyclerView rv, int innerWidth, boolean widthKnown) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            if (mOrientation == VERTICAL) {
                child.measure(childWidthSpec(child, innerWidth, widthKnown), childHeightSpec(child));
                width = Math.max(width, child.getMeasuredWidth());
                height += child.getMeasuredHeight();
            } else {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int ws = lp.width >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                child.measure(ws, childHeightSpec(child));
                width += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        return new int[] {width, height};
    }

    /**
     * Places every child end to end; the library lays out and keeps only the views that fit the
     * visible area.
     */
    @Override
    void layoutChildren(RecyclerView rv, int left, int top, int right) {
        int x = left;
        int y = top;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x, y, x + w, y + h);
            if (mOrientation == VERTICAL) {
                y += h;
            } else {
                x += w;
            }
        }
    }
}
