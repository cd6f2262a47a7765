/*
 * Drives the search screen end to end: openSearch walks from the main screen through the News tab
 * and a pages screen to SearchActivity, and the test then types queries, checks the adapter's
 * items and checks the activity a row tap starts. tile searches the view tree depth-first for a
 * HomeAdapter list whose row with a given menu id is bound to a FooterViewHolder, so the walk can
 * click that tile. Each step depends on the one before, because every screen is started from the
 * intent the previous activity's shadow recorded.
 */
package kh.gov.information.app.ui.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.news.NewsViewHolder;
import app.news.adapter.FooterViewHolder;
import app.ui.menu.HomeAdapter;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import java.util.List;
import java.util.stream.Collectors;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;
import kh.gov.information.app.ui.pages.activities.PagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Search: from the news pages' title bar; a typed word lists the posts that hold it, and a row opens the article. */
@RunWith(HostRunner.class)
public class SearchActivityTest {
    @Test
    public void searchListsExactlyThePostsHoldingTheWordAndOpensOne() {
        SearchActivity search = openSearch();

        // A blank query is submitted. The wait that follows has an always-true condition, so it
        // only lets pending main-thread work run for up to 1000 ms. The zero count therefore shows
        // that nothing was loaded, not that loading has finished.
        search.getBinding().searchView.setQuery("   ", true);
        AppHost.idleUntil(() -> true, 1000);
        assertEquals(0, search.adapter.getItemCount());
        // an empty query neither asks the server nor shows the loading state
        assertTrue(search.getBinding().infoView.container.getVisibility() != View.VISIBLE);

        search.getBinding().searchView.setQuery("festival", true);
        // Waits up to 20000 ms for results. The exact id list then checks both which posts hold
        // "festival" and their order, here 104 before 124.
        AppHost.idleUntil(() -> search.adapter.getItemCount() > 0, 20000);
        List<String> ids = search.adapter.items.stream().map(o -> ((News) o).getId()).collect(Collectors.toList());
        assertEquals(List.of("104", "124"), ids);
        assertTrue(AppHost.dump(search).contains("Silk weaving festival"));

        ((View) ((NewsViewHolder) search.getBinding().recyclerView.findViewHolderForAdapterPosition(0)).binding.container).performClick();
        // getNextStartedActivity pops the intent that the click on the first row recorded. Its
        // "data" extra must carry the tapped post.
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("104", ((News) opened.getSerializableExtra("data")).getId());
    }

    /** Main → News tab → the "News" tile → its pages → the title bar's search icon. */
    static SearchActivity openSearch() {
        MainActivity main = (MainActivity) AppHost.launch();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.nav_bar_item_3);
        // The grid fills asynchronously after the tab switch, so the tile with menu id "10" exists
        // only once its row is bound.
        AppHost.idleUntil(() -> tile(main.getWindow().getDecorView(), "10") != null, 20000);
        ((FooterViewHolder) tile(main.getWindow().getDecorView(), "10")).binding.container.performClick();
        // AppHost.start builds the screen from the intent main recorded, so the tile click must
        // come first.
        PagesActivity pages = (PagesActivity) AppHost.start(shadowOf(main).getNextStartedActivity());
        Screen.tapIcon(pages.getWindow().getDecorView(), pages.getString(R.string.search));
        return (SearchActivity) AppHost.start(shadowOf(pages).getNextStartedActivity());
    }

    /**
     * Depth-first and returns the first match, or null when no HomeAdapter list in the tree has a
     * bound FooterViewHolder for that id. A row that is off screen has no holder, so
     * findViewHolderForAdapterPosition returns null and the loop moves on.
     */
    private static RecyclerView.ViewHolder tile(View view, String id) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAdapter) {
            HomeAdapter adapter = (HomeAdapter) ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.items.get(i) instanceof Menu && id.equals(((Menu) adapter.items.get(i)).getId())) {
                    RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(i);
                    if (holder instanceof FooterViewHolder) {
                        return holder;
                    }
                }
            }
        }
        // Children are searched even when the view itself was a HomeAdapter list without the tile,
        // since the tile may sit in a nested list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView.ViewHolder found = tile(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
