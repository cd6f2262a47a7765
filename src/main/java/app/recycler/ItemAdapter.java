package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter. updatePolicy is final and always ALLOW, and hasStableIds starts false.
 */
public abstract class ItemAdapter<T extends ViewHolder> {
    /**
     * Each adapter owns its observable, so its notifications reach only observers registered on
     * this adapter.
     */
    public final AdapterObservable observable = new AdapterObservable();
    public boolean hasStableIds = false;
    public final UpdatePolicy updatePolicy = UpdatePolicy.ALLOW;

    /** Returns the stable id of the item at the position; -1 by default. */
    public long getItemId(int position) {
        return -1L;
    }

    /** Returns the view type of the item at the position; 0 by default. */
    public int getItemViewType(int position) {
        return 0;
    }

    /** Creates a holder for a new item view of the given type. */
    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Called by RecyclerView when it starts observing this Adapter.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * Get the size of the list provided by this Adapter.
     */
    public abstract int getItemCount();

    /**
     * Called by RecyclerView when it stops observing this Adapter.
     */
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * Called when a view created by this Adapter has been attached to a window.
     *
     * @param holder Holder of the view being attached
     */
    public void onViewAttachedToWindow(ViewHolder holder) {
    }

    /**
     * Called when a view created by this Adapter has been detached from its window.
     *
     * @param holder Holder of the view being detached
     */
    public void onViewDetachedFromWindow(ViewHolder holder) {
    }

    /**
     * Called when a holder created by this Adapter could not be recycled.
     *
     * @param holder The holder that could not be recycled.
     * @return True if the view should be recycled anyway; false by default.
     */
    public boolean onFailedToRecycleView(ViewHolder holder) {
        return false;
    }


    //region ViewHolder results bindings
    /** Binds the item at <code>position</code> into the holder. */
    public abstract void onBindViewHolder(T holder, int position);

    //endregion ViewHolder results bindings

    //region Data observable
    /**
     * Notify any registered observers that the data set has changed.
     */
    public final void notifyDataSetChanged() {
        // Observers are notified from the most recently registered to the first.
        this.observable.dispatchChanged();
    }

    /**
     * Notify any registered observers that <code>itemCount</code> items starting at
     * <code>positionStart</code> have been inserted.
     *
     * @param positionStart Index where first item was inserted
     * @param itemCount     Number of items inserted
     * @see #notifyDataSetChanged()
     */
    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        // Every registered observer receives the same start and count. With no observers, nothing
        // happens.
        this.observable.notifyItemRangeInserted(positionStart, itemCount);
    }
    //endregion
}
