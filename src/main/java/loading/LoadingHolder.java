/*
 * Holds the spinner row that a paged list appends while its next page loads; it only hands the
 * view to BaseHolder.
 */
package loading;

import android.view.View;

import app.recycler.BaseHolder;

/**
 * Row of the pagination spinner shown while the next page of a list loads. It shows only its
 * layout and binds nothing.
 */
public final class LoadingHolder extends BaseHolder {

    public LoadingHolder(View itemView) {
        super(itemView);
    }
}
