/*
 * Watches a news list's downward scrolling and asks the fragment for another page once the last
 * visible row comes within THRESHOLD rows of the end, reading the fragment's layoutManager and
 * flags on every scroll event.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.NewsListFragment;

/**
 * Paging of a news list: near the end of the list, unless a page is loading or the last page
 * has come (the fragment's {@code hasMore} is set when a page came back short, i.e. there is no
 * more), the next page is requested.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Rows that may still lie below the last visible one when the next page is requested.
     */
    private static final int THRESHOLD = 2;

    private final NewsListFragment fragment;
    private final int kind;

    public ScrollListener(NewsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward or no scrolling (dy of zero or less), a list not laid out yet, a load in progress
        // or a set hasMore flag all stop here.
        if (dy <= 0 || fragment.layoutManager == null || fragment.isRefreshing || fragment.hasMore) {
            return;
        }
        int total = fragment.layoutManager.getItemCount();
        int lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
        // With 20 items, total - 1 - THRESHOLD is 17, so the request fires once row 17 or later is
        // visible; total > 0 keeps an empty list from triggering it.
        if (total > 0 && lastVisible >= total - 1 - THRESHOLD) {
            // loadNews has already moved page on to the next one.
            fragment.requestNews(false);
        }
    }
}
