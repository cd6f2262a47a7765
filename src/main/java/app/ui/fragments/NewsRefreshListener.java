/*
 * Connects pull-to-refresh and fetch completion to a NewsListFragment by reading and writing its
 * fields directly. onRefresh restarts from page 1 with reset ad cycling, unless a fetch is already
 * pending. onToggled ends every loading indicator first. On success it then hands control to
 * loadNews to merge and show the new data; on failure it shows "Empty!" only when the first page
 * left the list empty.
 */
package app.ui.fragments;

import checks.Checks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ToggleCallback;

import app.news.adapter.NewsFeedAdapter;

import bindings.IncludedFormBinding;

import java.util.ArrayList;
import java.util.Collections;

import kh.gov.information.app.common.views.InfoView;

import databinding.ActivityBinding;

public final class NewsRefreshListener implements ToggleCallback, IncludedFormBinding {
    public final NewsListFragment fragment;

    public NewsRefreshListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsListFragment newsListFragment = this.fragment;
        Checks.checkNotNullParameter(newsListFragment, "this$0");
        // A fetch is already pending, so the pull only stops the spinner and starts nothing new.
        if (newsListFragment.isRefreshing) {
            ActivityBinding activityBinding = newsListFragment.binding;
            ((SwipeRefreshLayout) activityBinding.swipeRefresh).setRefreshing(false);
            return;
        }
        // Resets paging and ad spacing so that the reloaded first page replaces the items and
        // places ads from the start of the list.
        newsListFragment.page = 1;
        newsListFragment.adIndex = 0;
        newsListFragment.itemsSinceAd = 0;
        newsListFragment.hasMore = false;
        // Shuffled in place, so every refresh shows the ads in a new order.
        Collections.shuffle(newsListFragment.ads);
        // Passes false so that the loading view stays hidden; the swipe spinner already shows
        // progress.
        newsListFragment.requestNews(false);
    }

    @Override
    public final void onToggled(boolean success) {
        NewsListFragment newsListFragment = this.fragment;
        Checks.checkNotNullParameter(newsListFragment, "this$0");
        // Runs on success and on failure alike, so isRefreshing is cleared before loadNews or the
        // failure message.
        ActivityBinding activityBinding = newsListFragment.binding;
        ((SwipeRefreshLayout) activityBinding.swipeRefresh).setRefreshing(false);
        newsListFragment.isRefreshing = false;
        ActivityBinding activityBinding2 = newsListFragment.binding;
        ((InfoView) activityBinding2.infoView).hide();
        NewsFeedAdapter newsFeedAdapter = newsListFragment.adapter;
        newsFeedAdapter.showFooter = false;
        newsFeedAdapter.mObservable.notifyItemRangeChanged(newsFeedAdapter.items.size() - 1, 1);
        if (success) {
            newsListFragment.loadNews();
            return;
        }
        // A failure on a later page leaves the items already shown unchanged and shows no message.
        if (newsListFragment.page == 1) {
            NewsFeedAdapter newsFeedAdapter2 = newsListFragment.adapter;
            ArrayList list = newsFeedAdapter2.items;
            if (list.size() <= 0) {
                ActivityBinding activityBinding3 = newsListFragment.binding;
                ((InfoView) activityBinding3.infoView).showMessage("Empty!");
            }
        }
    }
}
