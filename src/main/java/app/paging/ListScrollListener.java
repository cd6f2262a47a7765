/*
 * Scroll listener that reads paging state directly from the host fragment (layoutManager, loading,
 * exhausted, page) and calls loadBooks(false) on it.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.BooksFragment;

/**
 * Endless paging of the book grid (mode 3): scrolling near the end asks for the next page unless
 * one is loading or the last page has come.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 2;

    public final BooksFragment host;
    public final int mode;

    public ListScrollListener(BooksFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls can trigger a load. Upward or zero dy is ignored, as is any scroll
        // while a load runs or after the last page.
        if (dy <= 0 || host.layoutManager == null || host.loading || host.exhausted) {
            return;
        }
        int total = host.layoutManager.getItemCount();
        int lastVisible = host.layoutManager.findLastVisibleItemPosition();
        // With 20 items and THRESHOLD 2, loading starts once item 17 is visible (20 - 1 - 2). page
        // is bumped before the call, so loadBooks sees the new page.
        if (total > 0 && lastVisible >= total - 1 - THRESHOLD) {
            host.page++;
            host.loadBooks(false);
        }
    }
}
