// Stand-in for AndroidX RecyclerView.Recycler: the cache of detached item holders.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewRecycler {
    public final ArrayList<RecyclerView.ViewHolder> cachedViews = new ArrayList<>();

    /**
     * Only drops the holder, unlike RecyclerView, which also puts it in the pool.
     */
    public void recycleCachedViewAt(int index) {
        cachedViews.remove(index);
    }

    public void unscrapView(RecyclerView.ViewHolder holder) {
        cachedViews.remove(holder);
    }
}
