/*
 * Shows one Department's news as a paged, pull-to-refresh list with ads mixed in. The department
 * id picks the source: "0" uses DepartmentLoader, "-1" reads locally stored bookmarks, and any
 * other id uses NewsRepository, by category or by department. requestNews starts a fetch, and
 * NewsRefreshListener.onToggled calls loadNews when it finishes. loadNews reads the source's
 * current list, inserts ads and either replaces the adapter's items (page 1) or appends them. The
 * fields page, adIndex, itemsSinceAd, hasMore and isRefreshing are read and reset by
 * NewsRefreshListener, so the two classes share this paging state.
 */
package app.ui.fragments;

import repository.NewsRepository;

import lists.ListUtils;

import checks.Checks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.DepartmentLoader;

import app.collections.AppUtils;

import app.news.adapter.NewsFeedAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.AdRepository;
import com.google.android.gms.internal.ads.RequestCallback;

import api.ApiClient;

import storage.LocalStorage;

import listeners.ScrollListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.home.HomeFragment;

import databinding.ActivityBinding;

public final class NewsListFragment extends Fragment {
    public NewsFeedAdapter adapter;
    /**
     * Index of the next ad to insert; loadNews wraps it to 0 once it reaches the end of ads.
     */
    public int adIndex;
    /**
     * Ads to mix into the feed. onCreateView fills it, and it stays empty when no_ads is set or
     * the stored ad_status is false.
     */
    public ArrayList ads;
    public ActivityBinding binding;
    public Department department;
    public LinearLayoutManager layoutManager;
    public HomeFragment homeFragment;
    /**
     * True while a fetch started by requestNews is pending; onRefresh ignores pulls while it is
     * set.
     */
    public boolean isRefreshing;
    /**
     * News items added since the last ad; it is not reset between pages, so ad spacing carries
     * across page boundaries.
     */
    public int itemsSinceAd;
    /**
     * Next page to load, starting at 1; loadNews increments it after every load, and onRefresh
     * resets it to 1.
     */
    public int page = 1;
    /**
     * Set by loadNews to true when the last list held fewer than 10 items or none at all.
     */
    public boolean hasMore;
    public boolean noAds;
    public int swipeOffset;
    public boolean hasOffset;

    // Gives the list a header of this height (the player above it) and moves the refresh spinner below it.
    public final void setOffset(int offset) {
        // These are read only in onCreateView, so the header and spinner offset apply only if this
        // runs before the view is created.
        this.swipeOffset = offset;
        this.hasOffset = true;
    }

    public NewsListFragment() {
        this.pageSize = 10;
        this.department = new Department();
        this.ads = new ArrayList();
        this.refreshListener = new NewsRefreshListener(this);
        // The same refreshListener instance receives the results of every requestNews fetch.
        this.scrollListener = new ScrollListener(this, 5);
    }

    public final void requestNews(boolean isLoading) {
        ((InfoView) ((ActivityBinding) this.binding).infoView).setLoading(isLoading);
        // Cleared by NewsRefreshListener.onToggled when the fetch completes, and directly in the
        // "-1" branch below.
        this.isRefreshing = true;
        if (Checks.areEqual(this.department.getId(), "0")) {
            Activity activity = requireActivity();
            if (DepartmentLoader.mInstance == null) {
                DepartmentLoader.mInstance = new DepartmentLoader(activity);
            }
            DepartmentLoader departmentLoader = DepartmentLoader.mInstance;
            if (departmentLoader == null) {
                Checks.throwNotInitialized("mInstance");
                throw null;
            }
            int currentPage = page;
            RequestCallback callback = new RequestCallback(departmentLoader, 22, this.refreshListener);
            // Empties the loader's list before the request; loadNews later reads that same list
            // when the id is "0".
            departmentLoader.newsList = new ArrayList();
            ApiClient.getService().getNews(currentPage, pageSize, 60).enqueue(callback);
            return;
        } else if (Checks.areEqual(this.department.getId(), "-1")) {
            // Nothing is fetched for "-1": this branch only ends the refreshing state, hides the
            // info view and turns the adapter footer off. The bookmarks themselves are read by
            // loadNews.
            this.isRefreshing = false;
            ((InfoView) ((ActivityBinding) this.binding).infoView).hide();
            ((SwipeRefreshLayout) ((ActivityBinding) this.binding).swipeRefresh).setRefreshing(false);
            NewsFeedAdapter newsFeedAdapter = this.adapter;
            newsFeedAdapter.showFooter = false;
            // Redraws the row at the last item index so that the footer change is shown.
            newsFeedAdapter.mObservable.notifyItemRangeChanged(newsFeedAdapter.items.size() - 1, 1);
            return;
        } else {
            // A category Department passes its id as the category argument with an empty
            // department argument; the next branch does the reverse. A null id is sent as "".
            if (this.department.isCat()) {
                Department department = this.department;
                String categoryId = department.getId();
                categoryId = categoryId == null ? "" : categoryId;
                int maxDay = department.getMax_day();
                if (NewsRepository.mInstance == null) {
                    NewsRepository.mInstance = new NewsRepository();
                }
                NewsRepository newsRepository = NewsRepository.mInstance;
                if (newsRepository == null) {
                    Checks.throwNotInitialized("mInstance");
                    throw null;
                }
                newsRepository.fetchNews(this.refreshListener, "", categoryId, maxDay, page, this.pageSize);
                return;
            }
            if (NewsRepository.mInstance == null) {
                NewsRepository.mInstance = new NewsRepository();
            }
            NewsRepository newsRepository = NewsRepository.mInstance;
            if (newsRepository == null) {
                Checks.throwNotInitialized("mInstance");
                throw null;
            }
            String departmentId = this.department.getId();
            departmentId = departmentId == null ? "" : departmentId;
            int maxDay = this.department.getMax_day();
            newsRepository.fetchNews(this.refreshListener, departmentId, "", maxDay, page, this.pageSize);
        }
    }

    public final void loadNews() {
        new ArrayList();
        String id = this.department.getId();
        List news;
        if (Checks.areEqual(id, "0")) {
            Activity activity = requireActivity();
            if (DepartmentLoader.mInstance == null) {
                DepartmentLoader.mInstance = new DepartmentLoader(activity);
            }
            DepartmentLoader departmentLoader = DepartmentLoader.mInstance;
            if (departmentLoader != null) {
                news = (ArrayList) departmentLoader.newsList;
            } else {
                Checks.throwNotInitialized("mInstance");
                throw null;
            }
        } else if (Checks.areEqual(id, "-1")) {
            Activity activity = requireActivity();
            news = AppUtils.loadBookmarks(activity);
        } else {
            if (NewsRepository.mInstance == null) {
                NewsRepository.mInstance = new NewsRepository();
            }
            NewsRepository newsRepository = NewsRepository.mInstance;
            if (newsRepository != null) {
                String departmentId = this.department.getId();
                Checks.checkNotNullExpressionValue(departmentId, "getId(...)");
                news = newsRepository.getNews(departmentId);
            } else {
                Checks.throwNotInitialized("mInstance");
                throw null;
            }
        }
        // Example: with pageSize 10, a list of 7 sets this to true and a list of 10 sets it to
        // false.
        this.hasMore = news == null || news.isEmpty() || news.size() < 10;
        ArrayList<Object> merged = new ArrayList<>();
        // A null list fails here, even though the line above accepts null.
        Checks.checkNotNull(news);
        int i = 0;
        for (int size = news.size(); i < size; i++) {
            News newsItem = (News) news.get(i);
            // On page 1 item 2 gets position 2; on any later page item 2 gets pageSize + 2 = 12.
            newsItem.setPosition(page == 1 ? i : pageSize + i);
            merged.add(newsItem);
            // Insert an ad after every third news item, cycling through the ad list
            if (ads.size() > 0) {
                itemsSinceAd++;
                // Example with 2 ads and a 10-item page starting at itemsSinceAd 0: ads 0, 1 and 0
                // go after items 3, 6 and 9, which leaves itemsSinceAd at 1, so the next page's
                // first ad comes after 2 items.
                if (itemsSinceAd == 3) {
                    // Reset before reading so that adIndex stays inside the list, which makes the
                    // ads repeat in a cycle.
                    if (adIndex >= ads.size()) {
                        adIndex = 0;
                    }
                    merged.add(ads.get(adIndex));
                    adIndex++;
                    itemsSinceAd = 0;
                }
            }
        }
        if (page == 1) {
            // An empty first page keeps whatever items the adapter already shows and puts the
            // no-item message over them.
            if (!((Collection) news).isEmpty()) {
                NewsFeedAdapter adapter = this.adapter;
                // prepareReload runs before the items are replaced, so the adapter can reset its
                // own state for a full reload.
                adapter.prepareReload();
                ArrayList<Object> items = adapter.items;
                items.clear();
                items.addAll(merged);
                adapter.notifyDataSetChanged();
            } else {
                String message = getString(R.string.txt_no_item);
                ((InfoView) ((ActivityBinding) this.binding).infoView).showMessage(message);
            }
        } else {
            NewsFeedAdapter adapter = this.adapter;
            ArrayList<Object> items = adapter.items;
            // Only the newly appended range is announced, starting at the old size, so rows
            // already shown are not rebound.
            int startPosition = items.size();
            items.addAll(merged);
            adapter.notifyItemRangeInserted(startPosition, merged.size());
        }
        // Advances even when the list was empty, so the next request asks for the following page.
        page++;
    }

    public final int pageSize;

    public final NewsRefreshListener refreshListener;

    public final ScrollListener scrollListener;

    private Context hostContext;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.hostContext = requireContext();
        Bundle args = getArguments();
        // Without a "types" argument, the empty Department made in the constructor is kept.
        Serializable serializable = args != null ? args.getSerializable("types") : null;
        if (serializable != null) {
            this.department = (Department) serializable;
        }
        BaseBundle argsBundle = getArguments();
        // Both arguments are read in onCreate, before onCreateView uses department and noAds.
        this.noAds = argsBundle != null ? argsBundle.getBoolean("no_ads") : false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own inflater, not the one passed in.
        LayoutInflater localLayout = getLayoutInflater();
        this.binding = ActivityBinding.inflate(localLayout);
        Activity activity = requireActivity();
        this.adapter = new NewsFeedAdapter(activity);
        // The header is configured before the adapter is attached to the RecyclerView, so the
        // first layout already includes it.
        boolean offsetEnabled = hasOffset;
        if (offsetEnabled) {
            NewsFeedAdapter adapter = this.adapter;
            int i = swipeOffset;
            adapter.headerHeight = i;
            adapter.showHeader = offsetEnabled;
            adapter.mObservable.notifyItemRangeChanged(0, 1);
        }
        requireActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        this.layoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        ((RecyclerView) ((ActivityBinding) this.binding).recyclerView).setLayoutManager(this.layoutManager);
        ((RecyclerView) ((ActivityBinding) this.binding).recyclerView).setAdapter(this.adapter);
        ((RecyclerView) ((ActivityBinding) this.binding).recyclerView).addOnScrollListener(this.scrollListener);
        ((SwipeRefreshLayout) ((ActivityBinding) this.binding).swipeRefresh).mListener = new NewsRefreshListener(this);
        ArrayList adList = new ArrayList();
        if (!noAds) {
            Activity activity2 = requireActivity();
            LocalStorage localStorage = LocalStorage.getInstance(activity2);
            ((SharedPreferences) localStorage.preferences).getBoolean("ad_status", false);
            if (((SharedPreferences) localStorage.preferences).getBoolean("ad_status", false)) {
                if (AdRepository.mInstance == null) {
                    AdRepository.mInstance = new AdRepository();
                }
                AdRepository adRepository = AdRepository.mInstance;
                if (adRepository != null) {
                    adList = ListUtils.toArrayList((ArrayList) adRepository.ads);
                } else {
                    Checks.throwNotInitialized("mInstance");
                    throw null;
                }
            }
        }
        // ads must be set before loadNews or requestNews below, because loadNews reads it when
        // merging.
        ads = adList;
        String id = this.department.getId();
        // For "0" and "-1" no request is started here: loadNews shows whatever the loader's list
        // or the stored bookmarks already hold. Any other id starts a fetch with the loading view
        // shown.
        if (Checks.areEqual(id, "0")) {
            ((InfoView) ((ActivityBinding) this.binding).infoView).hide();
            loadNews();
        } else if (Checks.areEqual(id, "-1")) {
            ((InfoView) ((ActivityBinding) this.binding).infoView).hide();
            loadNews();
        } else {
            requestNews(true);
        }
        if (hasOffset) {
            int offset = swipeOffset;
            // Move the refresh spinner below the header offset
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((ActivityBinding) this.binding).swipeRefresh;
            // The spinner starts at the header offset and stops 100 units below it. reset() makes
            // the new positions take effect, and the layout is left in the not-refreshing state.
            swipeRefreshLayout.mScale = true;
            swipeRefreshLayout.mOriginalOffsetTop = offset;
            swipeRefreshLayout.mSpinnerOffsetEnd = offset + 100;
            swipeRefreshLayout.mUsingCustomStart = true;
            swipeRefreshLayout.reset();
            swipeRefreshLayout.mRefreshing = false;
        }
        FrameLayout frameLayout = (FrameLayout) ((ActivityBinding) this.binding).root;
        // Returns the root of the binding built above as the fragment's view.
        Checks.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }
}
