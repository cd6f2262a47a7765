/*
 * Opens department pages from the main screen's Services tab and checks what each one shows. The
 * first test follows an institution menu into tabs whose content depends on each sub-department's
 * display type. The second runs on a tablet-width configuration, where the TV menu opens a
 * different activity class with an embedded player. The third checks that tapping a radio station
 * card hands its stream to the player service through that service's static playlist. Every test
 * starts from a fresh app launch.
 */
package kh.gov.information.app.ui.pages.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import host.AppHost;
import host.HostRunner;
import host.Hub;
import host.Screen;

import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.news.services.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pages: a menu's department with one tab per sub-department, each shown as its type says (news, categories, TV, radio). */
@RunWith(HostRunner.class)
public class PagesActivityTest {

    @Test
    public void pageMenuOpensSubDepartmentTabsShownByTheirType() {
        // Each test starts its own main screen, so no pages activity or player is carried over
        // between tests.
        Activity main = AppHost.launch();
        Screen.tap(main, "Services");
        Activity pages = Screen.tapAndFollow(main, "Institution 10");

        assertTrue(pages instanceof PagesActivity);
        // The pages activity loads its tabs asynchronously, so the test waits until a known
        // headline appears before it reads the screen texts.
        Screen.waitFor(pages, "Rice harvest reaches record level");
        List<String> shown = Screen.texts(pages);
        assertTrue(shown.containsAll(List.of("Institution 10", "Press Department", "Public Relations Department")));
        // the first tab lists the press department's news only
        assertFalse(shown.contains("Silk weaving festival"));
        // the second, of display type "categories", shows the department's three categories
        ((ViewPager2) pages.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Splitting on the marker gives one more piece than there are markers, so a length of 4
        // means three image views, one for each category. The wait gives up after 20000 ms.
        AppHost.idleUntil(() -> AppHost.dump(pages).split("#imageView").length == 4, 20000);
        assertFalse(Hub.busy(pages.getWindow().getDecorView()));

        // The back icon is found by its content description from the string resources, so the test
        // does not depend on a view id.
        Screen.tapIcon(pages.getWindow().getDecorView(), pages.getString(R.string.action_back));
        assertTrue(pages.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tvMenuOnTabletPlaysTheFirstChannelInItsTab() {
        Activity main = AppHost.launch();
        Screen.tap(main, "Services");
        Activity pages = Screen.tapAndFollow(main, "TV");

        // The sw600dp qualifier makes the TV menu resolve to LPagesActivity rather than
        // PagesActivity.
        assertTrue(pages instanceof LPagesActivity);
        // The player view exists only once the first channel's tab has been built, so the test
        // waits for it before reading channel names.
        AppHost.idleUntil(() -> pages.findViewById(R.id.playerView) != null, 20000);
        assertTrue(Screen.texts(pages).containsAll(List.of("TVK News", "TVK Sport")));
        // The first channel's stream must already be the player's current item without any tap,
        // which shows that the tab starts playback by itself.
        ExoPlayer player = (ExoPlayer) ((PlayerView) pages.findViewById(R.id.playerView)).player;
        assertEquals("https://live.example/tvk/index.m3u8", player.getCurrentMediaItem().localConfig.uri.toString());

        Screen.tapIcon(pages.getWindow().getDecorView(), pages.getString(R.string.action_sound));
        // Exact comparison with zero tolerance: after the sound action the player's volume must be
        // exactly 1.
        assertEquals(1f, player.getVolume(), 0f);
        Screen.tapIcon(pages.getWindow().getDecorView(), pages.getString(R.string.action_back));
        assertTrue(pages.isFinishing());
    }

    @Test
    public void radioTabStationCardStartsThePlayerService() {
        Activity main = AppHost.launch();
        Screen.tap(main, "Services");
        Activity pages = Screen.tapAndFollow(main, "Radio");
        Screen.waitFor(pages, "វិទ្យុ FM 96");

        Screen.tap(pages, "វិទ្យុ FM 96");

        // Robolectric records startService calls instead of running them, so the test reads the
        // recorded intent rather than a live service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_PLAY", service.getAction());
        // The station's URL is looked up in PlayerService's static playlist at its static playPos,
        // so these statics must already be set when the service is started.
        assertEquals("https://live.example/fm96/index.m3u8", PlayerService.playlist.get(PlayerService.playPos).getUrl());
    }
}
