// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView): creates and binds one holder per adapter item, re-binds on notify, and lays the item views out through its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.recycler.ItemLayoutParams;
import app.recycler.ViewHolderAnimator;
import app.recycler.ViewRecycler;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static int[] b1 = new int[2];

    public Adapter P;
    public LayoutManager Q;
    public final ViewRecycler F = new ViewRecycler();
    public final ChildHelper I = new ChildHelper();
    public final State K0 = new State();
    public ViewHolderAnimator s0 = new ViewHolderAnimator();
    public boolean M0;
    public boolean N0;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebind(positionStart, itemCount);
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        if (P != null) {
            P.unregisterAdapterDataObserver(observer);
            P.onDetachedFromRecyclerView(this);
        }
        removeAllViews();
        holders.clear();
        P = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
            populate();
        }
    }

    public Adapter getAdapter() {
        return P;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (Q != null) {
            Q.mRecyclerView = null;
        }
        Q = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return Q;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setNestedScrollingEnabled(boolean enabled) {
    }

    /**
     * Ignored; no change animations run, unlike the library view.
     */
    public void setItemAnimator(Object animator) {
    }

    /**
     * Ignored; decorations are never drawn or offset, unlike the library view.
     */
    public void addItemDecoration(Object decoration) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    /**
     * Only tells the scroll listeners of a zero scroll; the library view asks its layout manager
     * to bring the position into view.
     */
    public void scrollToPosition(int position) {
        dispatchOnScrolled(0, 0);
    }

    /**
     * Moves nothing either, unlike the library's animated scroll to the position.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    /** Scrolls the laid-out rows, kept within their extent; the scroll listeners hear of it. */
    @Override
    public void scrollBy(int x, int y) {
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            right = Math.max(right, getChildAt(i).getRight());
            bottom = Math.max(bottom, getChildAt(i).getBottom());
        }
        scrollTo(Math.max(0, Math.min(getScrollX() + x, right + getPaddingRight() - getWidth())),
                Math.max(0, Math.min(getScrollY() + y, bottom + getPaddingBottom() - getHeight())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchOnScrolled(l - oldl, t - oldt);
    }

    void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    static ViewHolder holderOf(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public static app.recycler.ViewHolder K(View child) {
        ViewHolder holder = holderOf(child);
        return holder instanceof app.recycler.ViewHolder ? (app.recycler.ViewHolder) holder : null;
    }

    public ViewHolder getChildViewHolder(View child) {
        return holderOf(child);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = holderOf(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int H(ViewHolder holder) {
        return holder == null || holder.r != this ? NO_POSITION : holder.position;
    }

    public void W() {
    }

    public void h(ViewHolder holder) {
    }

    public void r(View child) {
    }

    /**
     * Creates and binds a holder for every item at once, with no recycling; the library view only
     * creates holders for items it lays out, reusing recycled ones.
     */
    void populate() {
        Adapter adapter = P;
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.mItemViewType != type) {
                ViewHolder created = adapter.createViewHolder(this, type);
                if (holder != null) {
                    removeView(holder.itemView);
                    holders.set(i, created);
                } else {
                    holders.add(created);
                }
                holder = created;
                addHolderView(holder, i);
            }
            adapter.bindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            ViewHolder removed = holders.remove(holders.size() - 1);
            removeView(removed.itemView);
            removed.r = null;
        }
        requestLayout();
        invalidate();
    }

    private void addHolderView(ViewHolder holder, int index) {
        View view = holder.itemView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams given = view.getLayoutParams();
        LayoutParams lp = given instanceof LayoutParams ? (LayoutParams) given : given != null ? new LayoutParams(given) : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.mViewHolder = holder;
        holder.r = this;
        addView(view, Math.min(index, getChildCount()), lp);
    }

    void rebind(int start, int count) {
        if (P == null) {
            return;
        }
        if (P.getItemCount() != holders.size()) {
            populate();
            return;
        }
        for (int i = Math.max(0, start); i < start + count && i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (holder.mItemViewType != P.getItemViewType(i)) {
                populate();
                return;
            }
            P.bindViewHolder(holder, i);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With no layout manager this stub stacks the rows vertically; the library view skips
        // layout and shows no items then.
        LayoutManager lm = Q != null ? Q : new LinearLayoutManager(getContext(), VERTICAL, false);
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        int innerWidth = Math.max(0, widthSize - getPaddingLeft() - getPaddingRight());
        int[] size = lm.measureChildren(this, innerWidth, widthMode != MeasureSpec.UNSPECIFIED);
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : size[0] + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : size[1] + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LayoutManager lm = Q != null ? Q : new LinearLayoutManager(getContext(), VERTICAL, false);
        lm.layoutChildren(this, getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();
        private final ArrayList<AdapterDataObserver> observers = mObservable.observers;
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, java.util.List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1L;
        }

        /**
         * The library throws IllegalStateException here while observers are registered; this stub
         * does not check.
         */
        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            holder.s = this;
            // Payloads are always dropped: an empty list reaches onBindViewHolder, whereas the
            // library adapter hands on payloads from notifyItemChanged.
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        /**
         * A duplicate is skipped silently; the library throws IllegalStateException on registering
         * an observer twice or unregistering an unknown one.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final boolean hasObservers() {
            return !observers.isEmpty();
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** The observers of one adapter; the adapter's notify calls go through it. */
    public static class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeChanged(positionStart, itemCount);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        /**
         * Every range callback falls back to onChanged, so the view repopulates; in the library
         * these defaults do nothing.
         */
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public final View a;
        public Adapter s;
        public RecyclerView r;
        public int position = NO_POSITION;
        int mItemViewType;
        int mFlags;
        boolean mRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
            this.a = itemView;
        }

        public final int getAdapterPosition() {
            return r == null ? NO_POSITION : position;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final Adapter getBindingAdapter() {
            return s;
        }

        public boolean isInvalid() {
            return (mFlags & 4) != 0;
        }

        public boolean shouldIgnore() {
            return (mFlags & 128) != 0;
        }

        public void addFlags(int flags) {
            mFlags |= flags;
        }

        public void offsetPosition(int offset, boolean applyToPreLayout) {
            position += offset;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }
    }

    public static class LayoutParams extends ItemLayoutParams {
        ViewHolder mViewHolder;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.P == null ? 0 : mRecyclerView.P.getItemCount();
        }

        public int getPosition(View view) {
            ViewHolder holder = holderOf(view);
            return holder == null ? NO_POSITION : holder.getLayoutPosition();
        }

        public void onItemsAdded(int positionStart, int itemCount) {
        }

        public void onItemsRemoved(int positionStart, int itemCount) {
        }

        public void onItemsUpdated(int positionStart, int itemCount) {
        }

        public void onItemsMoved(int from, int to) {
        }

        /**
         * Does nothing here; the library's LinearLayoutManager scrolls to the position.
         */
        public void scrollToPosition(int position) {
        }

        abstract int[] measureChildren(RecyclerView rv, int innerWidth, boolean widthKnown);

        abstract void layoutChildren(RecyclerView rv, int left, int top, int right);
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static final class State {
        public boolean structureChanged;

        /**
         * Always 0, whereas the library reports the current item count during layout.
         */
        public int getItemCount() {
            return 0;
        }
    }

    public final class ChildHelper {
        public int getUnfilteredChildCount() {
            return getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return getChildAt(index);
        }

        /**
         * Counts GONE views as hidden; in the library a hidden view is one kept for an animation,
         * whatever its visibility.
         */
        public boolean isHidden(View view) {
            return view.getVisibility() == View.GONE;
        }
    }
}
