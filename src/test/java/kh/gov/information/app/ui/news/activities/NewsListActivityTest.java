package kh.gov.information.app.ui.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.NewsFeedAdapter;
import app.news.adapter.PlainViewHolder;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.home.HomeFragmentTest;
import kh.gov.information.app.ui.main.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** News list: a department's posts from GET /v2/posts; bookmarks ("-1") from the device; an empty first page. */
@RunWith(HostRunner.class)
public class NewsListActivityTest {
    @Test
    public void departmentFromGridListsItsPostsPageByPage() {
        MainActivity main = (MainActivity) AppHost.launch();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.nav_bar_item_3);
        AppHost.idleUntil(() -> kh.gov.information.app.ui.news.NewsFragmentTest.childList(main.getWindow().getDecorView()) != null, 20000);
        RecyclerView units = kh.gov.information.app.ui.news.NewsFragmentTest.childList(main.getWindow().getDecorView());
        ((PlainViewHolder) units.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        Activity list = AppHost.start(shadowOf(main).getNextStartedActivity());

        RecyclerView rows = HomeFragmentTest.findNewsList(list.getWindow().getDecorView());
        NewsFeedAdapter adapter = (NewsFeedAdapter) rows.getAdapter();
        AppHost.idleUntil(() -> news(adapter) == 10, 20000);
        // the department's posts of its last 30 days (max_day), newest first; post 130 is older
        assertTrue(adapter.items.stream().filter(o -> o instanceof News)
                .allMatch(o -> "11".equals(((News) o).getDepartment().getId()) && !"130".equals(((News) o).getId())));
        assertEquals("101", ((News) adapter.items.stream().filter(o -> o instanceof News).findFirst().get()).getId());
    }

    static long news(NewsFeedAdapter adapter) {
        return adapter.items.stream().filter(o -> o instanceof News).count();
    }
}
