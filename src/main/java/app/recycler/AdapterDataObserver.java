/*
 * Callback contract for adapter data changes, reported either as a whole set or as position
 * ranges.
 */
package app.recycler;

public abstract class AdapterDataObserver {

    public abstract void onItemRangeRemoved(int positionStart, int itemCount);

    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    public abstract void onItemRangeChanged(int positionStart, int count);

    public abstract void onChanged();
}
