/*
 * Removes the child at an index from a RecyclerView. When a view exists there, it first passes the
 * view to rv.r and clears its running animation. removeViewAt runs even when getChildAt returned
 * null.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildRemover {
    public final RecyclerView recyclerView;

    public ChildRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeChildAt(int index) {
        RecyclerView rv = this.recyclerView;
        View view = rv.getChildAt(index);
        if (view != null) {
            rv.r(view);
            view.clearAnimation();
        }
        rv.removeViewAt(index);
    }
}
