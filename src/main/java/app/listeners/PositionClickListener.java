/*
 * Click listener tied to one row of the news detail list. The owner must be the NewsDetailAdapter
 * so the listener can reach that adapter's news and activity. It toggles the bookmark through
 * AppUtils and then asks the adapter to rebind the row.
 */
package app.listeners;

import android.view.View;

import app.collections.AppUtils;
import app.news.adapter.NewsDetailAdapter;

/**
 * Row click of the news detail list. Kind 1: the bookmark icon adds or removes the adapter's news
 * from the bookmarks and redraws that row so its icon follows the stored state.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final Object owner;
    public final int position;
    public final int kind;

    public PositionClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other owner makes the click do nothing.
        if (owner instanceof NewsDetailAdapter) {
            NewsDetailAdapter adapter = (NewsDetailAdapter) owner;
            AppUtils.toggleBookmark(adapter.news, adapter.activity);
            // The position was captured when the listener was built, so this redraws the row at
            // that position.
            adapter.notifyItemChanged(position);
        }
    }
}
