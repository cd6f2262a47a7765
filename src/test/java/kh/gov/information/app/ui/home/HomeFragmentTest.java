/*
 * Checks the home tab from a fresh launch. findNewsList walks the view tree for the RecyclerView
 * whose adapter is a NewsFeedAdapter. That adapter's items mix News and Ad objects, so newsIn and
 * firstNews keep only News before they count or pick. A scroll to the end loads the next page, and
 * the test waits until the News count reaches 20. A second test checks the TV player's stream URL,
 * its muted start, and the service intent sent when it is unmuted.
 */
package kh.gov.information.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.NewsFeedAdapter;

import host.AppHost;
import host.HostRunner;

import config.RemoteConfig;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.TVPlayer;
import kh.gov.information.app.ui.news.services.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Home tab: the live TV player, the latest posts from the settings, then page 2 of GET /v2/posts when scrolled to the end. */
@RunWith(HostRunner.class)
public class HomeFragmentTest {
    @Test
    public void homeShowsLatestPostsAndLoadsPageTwoOnScroll() {
        Activity main = AppHost.launch();
        RecyclerView list = findNewsList(main.getWindow().getDecorView());
        NewsFeedAdapter adapter = (NewsFeedAdapter) list.getAdapter();
        // Ten posts, with the ads between them left out of the count.
        assertEquals(10, newsIn(adapter));
        assertEquals("Rice harvest reaches record level", firstNews(adapter).getTitle());
        // the settings turn ads on: one follows every third post
        assertTrue(adapter.items.get(3) instanceof Ad && adapter.items.get(7) instanceof Ad);

        // The scroll distance is far larger than the content, so the list reaches its end, which
        // is what requests page 2.
        list.scrollBy(0, 100000);
        AppHost.idleUntil(() -> newsIn(adapter) == 20, 20000);
        // skip(10) passes over page one's posts, so the first News left is the first post of page
        // two.
        assertEquals("Traditional music hour", ((News) adapter.items.stream()
                .filter(o -> o instanceof News).skip(10).findFirst().get()).getTitle());
    }

    @Test
    public void liveTvPlaysTheConfiguredStreamMutedAndUnmutingStopsTheRadio() {
        Activity main = AppHost.launch();
        TVPlayer tv = main.findViewById(R.id.tvPlayer);
        // The player's URL must equal the mo_info_tv remote config value.
        assertEquals(RemoteConfig.getInstance().getString("mo_info_tv"), tv.videoUrl);
        // A volume of 0 means the player starts muted.
        assertEquals(0f, tv.player.getVolume(), 0f);

        tv.thumbnailView.performClick();
        // Tapping the thumbnail raises the volume to 1, unmuting the player.
        assertEquals(1f, tv.player.getVolume(), 0f);
        // Unmuting also sends PlayerService an ACTION_STOP start request, so the radio stops while
        // the TV plays.
        Intent stop = shadowOf(main).getNextStartedService();
        assertEquals(PlayerService.class.getName(), stop.getComponent().getClassName());
        assertEquals("action.ACTION_STOP", stop.getAction());
    }

    /**
     * Package-private so other tests in this package can count posts without the ads.
     */
    static int newsIn(NewsFeedAdapter adapter) {
        return (int) adapter.items.stream().filter(o -> o instanceof News).count();
    }

    static News firstNews(NewsFeedAdapter adapter) {
        return (News) adapter.items.stream().filter(o -> o instanceof News).findFirst().get();
    }

    /**
     * Depth-first search that returns the first RecyclerView backed by a NewsFeedAdapter, or null;
     * checking the adapter type passes over any other lists on the screen.
     */
    public static RecyclerView findNewsList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NewsFeedAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findNewsList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
