/*
 * Serves DepartmentNewsFragment as both its swipe-refresh listener and the callback for a finished
 * page load. onRefresh restarts from page 1 unless a load is running; in that case it only stops
 * the spinner. onToggled clears the loading state and reads the department's cached news from
 * DataRepository. It replaces the list on page 1 or appends on later pages, and it advances page
 * only on success.
 */
package app.ui.fragments;

import data.DataRepository;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.MultiViewAdapter;

import app.callbacks.ToggleCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kh.gov.information.app.common.views.InfoView;

import bindings.ActivityBinding;

public final class NewsListRefreshHandler implements ToggleCallback, SwipeRefreshLayout.OnRefreshListener
{
	public final DepartmentNewsFragment fragment;


	public NewsListRefreshHandler(DepartmentNewsFragment fragment)
	{
		this.fragment = fragment;
	}


	@Override
	public void onRefresh()
	{
		var fragment = this.fragment;

		if (fragment.isRefreshing)
		{
			ActivityBinding binding = fragment.binding;

			((SwipeRefreshLayout)binding.refreshLayout).setRefreshing(false);
		}
		else
		{
			// Resetting isLastPage lets pagination resume after a refresh.
			fragment.page = 1;
			fragment.isLastPage = false;

			fragment.fetchNews(false);
		}
	}


	@Override
	public void onToggled(boolean success)
	{
		var fragment = this.fragment;

		ActivityBinding binding = fragment.binding;

		((SwipeRefreshLayout)binding.refreshLayout).setRefreshing(false);

		fragment.isRefreshing = false;

		((InfoView)binding.infoView).hide();
		MultiViewAdapter adapter = fragment.adapter;

		adapter.setLoadingFooter(false);

		if (success)
		{
			var items = new ArrayList<Object>();
			if (DataRepository.instance == null) DataRepository.instance = new DataRepository();
			var dataRepository = DataRepository.instance;
			List cache = dataRepository.getCachedNews(fragment.department.getId());

			if (cache == null) cache = new ArrayList<>();

			// A short or empty page means nothing more to load
			fragment.isLastPage = cache.isEmpty() || cache.size() < 10;
			items.addAll((Collection)cache);

			// Page 1 replaces the whole list. An empty first page instead shows a message from a
			// string resource and leaves the current rows in place.
			if (fragment.page == 1)
			{
				if (!items.isEmpty())
				{
					adapter = fragment.adapter;

					adapter.beforeItemsChanged();
					adapter.items.clear();
					adapter.items.addAll(items);
					adapter.notifyDataSetChanged();
				}
				else
				{
					((InfoView)binding.infoView).showMessage(fragment.getString(2132017282));
				}
			}
			else
			{
				adapter = fragment.adapter;

				final var items2 = adapter.items;
				final int itemCount = items2.size();
				items2.addAll(items);

				// Passes the first new position and the count of new items; example: 20 existing
				// plus 10 new gives 20 and 10.
				adapter.notifyItemRangeInserted(itemCount, items.size());
			}

			fragment.page++;
		}
		else
		{
			// On failure page stays the same, so the next fetch asks for the same page. "Empty!"
			// appears only when page 1 fails and nothing is shown.
			if (fragment.page == 1)
			{
				adapter = fragment.adapter;

				if (adapter.items.size() <= 0) ((InfoView)binding.infoView).showMessage("Empty!");
			}
		}
	}
}
