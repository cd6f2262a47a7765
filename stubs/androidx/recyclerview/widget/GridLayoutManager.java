// Stand-in for AndroidX GridLayoutManager (androidx.recyclerview.widget.GridLayoutManager): lays item views out in rows of spanCount columns, using the span size lookup.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends LinearLayoutManager {
    public int mSpanCount;
    public SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();
    public SpanSizeLookup K = mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        // A span count below 1 becomes 1 here; the real GridLayoutManager throws
        // IllegalArgumentException.
        this.mSpanCount = Math.max(1, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this(context, spanCount);
        this.mOrientation = orientation;
        this.mReverseLayout = reverseLayout;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        this.mSpanCount = Math.max(1, spanCount);
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return K != null && !(K instanceof DefaultSpanSizeLookup) ? K : mSpanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.mSpanSizeLookup = lookup != null ? lookup : new DefaultSpanSizeLookup();
        this.K = this.mSpanSizeLookup;
    }

    private int spanOf(View child) {
        int position = getPosition(child);
        SpanSizeLookup lookup = getSpanSizeLookup();
        int span = position < 0 || lookup == null ? 1 : lookup.getSpanSize(position);
        // An oversized span is cut to mSpanCount; the real layout throws IllegalArgumentException
        // for an item needing more spans than the grid has.
        return Math.max(1, Math.min(mSpanCount, span));
    }

    @Override
    int[] measureChildren(RecyclerView rv, int innerWidth, boolean widthKnown) {
        // Only vertical grids get columns here; the real GridLayoutManager also arranges
        // horizontal ones into spanCount rows.
        if (mOrientation != VERTICAL) {
            return super.measureChildren(rv, innerWidth, widthKnown);
        }
        // Integer division leaves the remainder unused, e.g. width 100 over 3 spans gives 33-pixel
        // columns with 1 pixel left over; the real layout spreads that remainder across the
        // columns.
        int column = widthKnown ? innerWidth / mSpanCount : 0;
        int used = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int span = spanOf(child);
            if (used + span > mSpanCount) {
                height += rowHeight;
                used = 0;
                rowHeight = 0;
            }
            int ws = widthKnown ? View.MeasureSpec.makeMeasureSpec(column * span, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(ws, childHeightSpec(child));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            used += span;
            width = Math.max(width, widthKnown ? innerWidth : child.getMeasuredWidth() * mSpanCount / span);
        }
        height += rowHeight;
        return new int[] {width, height};
    }

    @Override
    void layoutChildren(RecyclerView rv, int left, int top, int right) {
        if (mOrientation != VERTICAL) {
            super.layoutChildren(rv, left, top, right);
            return;
        }
        int column = Math.max(0, right - left) / mSpanCount;
        int used = 0;
        int rowHeight = 0;
        int y = top;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int span = spanOf(child);
            if (used + span > mSpanCount) {
                y += rowHeight;
                used = 0;
                rowHeight = 0;
            }
            int x = left + used * column;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            used += span;
        }
    }

    public abstract static class SpanSizeLookup {
        public SpanSizeLookup() {
        }

        public abstract int getSpanSize(int position);

        /**
         * The span index is always 0 here; the real lookup computes it from the span sizes.
         */
        public int getSpanIndex(int position, int spanCount) {
            return 0;
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
