/*
 * Fans adapter change events out to every AdapterDataObserver in the inherited mObservers list.
 * Each dispatch walks the list from the last observer to the first, so later registrations hear
 * first. isObserved is true when at least one observer is registered.
 */
package app.recycler;

import android.database.Observable;

public final class AdapterObservable extends Observable<AdapterDataObserver> {

    public final boolean isObserved() {
        return !this.mObservers.isEmpty();
    }

    public final void dispatchChanged() {
        // Iterating downward by index means an observer that removes itself during its callback
        // does not cause the rest to be skipped.
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            AdapterDataObserver observer = this.mObservers.get(i);
            observer.onChanged();
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            AdapterDataObserver observer = this.mObservers.get(i);
            observer.onItemRangeInserted(positionStart, itemCount);
        }
    }

    /**
     * This forwards the single position to onItemRangeRemoved on each observer as a range of one.
     */
    public final void notifyItemRemoved(int position) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            AdapterDataObserver observer = this.mObservers.get(i);
            observer.onItemRangeRemoved(position, 1);
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            AdapterDataObserver observer = this.mObservers.get(i);
            observer.onItemRangeChanged(positionStart, itemCount);
        }
    }
}
