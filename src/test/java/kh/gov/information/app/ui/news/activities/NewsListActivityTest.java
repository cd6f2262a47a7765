/*
 * Checks the list screen in four cases. Opened from the grid on a phone, it must show department
 * "11"'s recent posts, newest first. Opened with department "-1", it lists the posts bookmarked on
 * the device. A department with no posts shows the no-item text. On tablets, an is_grid intent to
 * LNewsListActivity shows posts. listOf builds phone intents directly, and news counts only News
 * items, because the adapter also holds other row types.
 */
package kh.gov.information.app.ui.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.NewsFeedAdapter;
import app.news.adapter.PlainViewHolder;
import app.ui.viewholders.ArticleViewHolder;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.home.HomeFragmentTest;
import kh.gov.information.app.ui.main.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** News list: a department's posts from GET /v2/posts; bookmarks ("-1") from the device; an empty first page. */
@RunWith(HostRunner.class)
public class NewsListActivityTest {
    @Test
    public void departmentFromGridListsItsRecentPosts() {
        MainActivity main = (MainActivity) AppHost.launch();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.nav_bar_item_3);
        // Reuses the grid lookup from the News tab test, so this path depends on the same
        // three-item Units row.
        AppHost.idleUntil(() -> kh.gov.information.app.ui.news.NewsFragmentTest.childList(main.getWindow().getDecorView()) != null, 20000);
        RecyclerView units = kh.gov.information.app.ui.news.NewsFragmentTest.childList(main.getWindow().getDecorView());
        ((PlainViewHolder) units.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        Activity list = AppHost.start(shadowOf(main).getNextStartedActivity());

        RecyclerView rows = HomeFragmentTest.findNewsList(list.getWindow().getDecorView());
        NewsFeedAdapter adapter = (NewsFeedAdapter) rows.getAdapter();
        // Waits until exactly 10 posts show; counting only News items ignores any ad or loading
        // rows in the adapter.
        AppHost.idleUntil(() -> news(adapter) == 10, 20000);
        // the department's posts of its last 30 days (max_day), newest first; post 130 is older
        assertTrue(adapter.items.stream().filter(o -> o instanceof News)
                .allMatch(o -> "11".equals(((News) o).getDepartment().getId()) && !"130".equals(((News) o).getId())));
        // Newest first means post 101 must lead the posts.
        assertEquals("101", ((News) adapter.items.stream().filter(o -> o instanceof News).findFirst().get()).getId());
    }

    @Test
    public void bookmarkedArticleIsListedUnderBookmarksAndAnEmptyDepartmentSaysSo() {
        NewsDetailActivity article = (NewsDetailActivity) AppHost.start(NewsDetailActivityTest.openFromHome(AppHost.launch(), "103"));
        ArticleViewHolder title = (ArticleViewHolder) article.binding.recyclerView.findViewHolderForAdapterPosition(2);
        // The test relies on this tap on the title row's thumb storing post 103 on the device,
        // since the bookmarks list below reads it from there.
        title.articleThumb.performClick();

        // the drawer's bookmarks entry opens the list with department "-1", read from the device
        Activity bookmarks = AppHost.start(listOf(new Department("-1", "Bookmarks", "")));
        NewsFeedAdapter saved = (NewsFeedAdapter) HomeFragmentTest.findNewsList(bookmarks.getWindow().getDecorView()).getAdapter();
        // Exactly one post, and items.get(0) must be it, so the bookmarks list may hold no other
        // row before it.
        assertEquals(1, news(saved));
        assertEquals("103", ((News) saved.items.get(0)).getId());

        // Takeo has no posts: the first page is empty
        Activity empty = AppHost.start(listOf(new Department("49", "Takeo", "")));
        // Nothing is loaded for department 49, so the wait ends only when the txt_no_item string
        // appears in the screen's text.
        AppHost.idleUntil(() -> AppHost.dump(empty).contains(empty.getString(R.string.txt_no_item)), 20000);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletGridListsTheDepartmentsPosts() {
        // No main screen is launched in this test; AppHost.pointAtServer is called before the list
        // is started directly.
        AppHost.pointAtServer();
        Department press = new Department("11", "Press", "");
        // max_day 30 matches the thirty-day window the grid's department uses on phones.
        press.setMax_day(30);
        // a "grid" or "book" menu opens the list with is_grid: on tablets, the two-column fragment
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LNewsListActivity.class)
                .putExtra("data", press).putExtra("is_grid", true);
        Activity grid = AppHost.start(intent);
        AppHost.idleUntil(() -> AppHost.dump(grid).contains("Marathon route announced"), 20000);
    }

    private static Intent listOf(Department department) {
        // listOf changes the passed department itself, setting max_day to -1, and sends is_grid
        // false, so NewsListActivity gets the plain list form.
        department.setMax_day(-1);
        return new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class)
                .putExtra("data", department).putExtra("is_grid", false);
    }

    static long news(NewsFeedAdapter adapter) {
        return adapter.items.stream().filter(o -> o instanceof News).count();
    }
}
