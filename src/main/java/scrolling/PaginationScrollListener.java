/*
 * Pages a department's news grid: once downward scrolling brings the last visible item within
 * THRESHOLD of the end, it advances the fragment's page counter and fetches.
 */
package scrolling;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.DepartmentNewsFragment;

/**
 * Paging of a department's news grid: near the end, unless a page is loading or the last page
 * has come, the next page is fetched.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 2;

    private final DepartmentNewsFragment fragment;
    private final int kind;

    public PaginationScrollListener(Object fragment, int kind) {
        // Takes Object and casts it, so anything but a DepartmentNewsFragment fails when the
        // listener is built.
        this.fragment = (DepartmentNewsFragment) fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || fragment.layoutManager == null || fragment.isRefreshing || fragment.isLastPage) {
            return;
        }
        int total = fragment.layoutManager.getItemCount();
        int lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
        if (total > 0 && lastVisible >= total - 1 - THRESHOLD) {
            // The page is advanced here, before the fetch; each scroll event that passes the
            // checks advances it again, so only the isRefreshing check stops repeats while a load
            // runs.
            fragment.page++;
            fragment.fetchNews(false);
        }
    }
}
