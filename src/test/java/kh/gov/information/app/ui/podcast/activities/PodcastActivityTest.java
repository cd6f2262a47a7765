/*
 * Follows a podcast station from the main screen's lives tab to its episode list, then into
 * playback. A station row's click starts an activity that carries the station as a serializable
 * "data" extra. That intent is started by hand, and the test waits for the three episode rows.
 * Tapping an episode records a start of PlayerService with the play action. The test then builds
 * and runs the service itself with that intent, so it can read the media player's current item.
 */
package kh.gov.information.app.ui.podcast.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import host.AppHost;
import host.HostRunner;

import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.lives.LivesTab;
import kh.gov.information.app.ui.news.models.Station;
import kh.gov.information.app.ui.news.services.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

@RunWith(HostRunner.class)
public class PodcastActivityTest {
    @Test
    public void podcastStationListsItsEpisodesAndATapPlaysOne() {
        Activity main = AppHost.launch();
        // Page index 2 of the lives tab is the podcast list, and its first row must be the
        // expected programme.
        RecyclerView stations = LivesTab.openPage(main, 2);
        assertEquals("កម្មវិធីពេលព្រឹក", LivesTab.texts(stations.getChildAt(0)).get(0));
        stations.getChildAt(0).findViewById(R.id.container).performClick();
        // The row click is only recorded by Robolectric, so the intent is taken from the shadow
        // and launched explicitly with AppHost.start.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("7", ((Station) open.getSerializableExtra("data")).getId());

        Activity podcast = AppHost.start(open);
        RecyclerView episodes = podcast.findViewById(R.id.recyclerView);
        // The child count reaches 3 only after the episode request has been answered and bound,
        // hence the wait with a 20000 ms limit.
        AppHost.idleUntil(() -> episodes.getChildCount() == 3, 20000);
        List<String> shown = LivesTab.texts(episodes);
        assertTrue(shown.toString(), shown.contains("Episode 1: Rice and rain"));
        assertTrue(shown.toString(), shown.contains("Episode 3: Market day"));

        // Clearing earlier recorded service starts makes sure that the next started service is the
        // one caused by this episode tap.
        shadowOf(main.getApplication()).clearStartedServices();
        episodes.getChildAt(1).findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        // The recorded intent is replayed into a real service instance via create and
        // startCommand, because a recorded start never runs onStartCommand.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second row's episode must become the current item of PlayerService's static media
        // player.
        assertEquals("https://cdn.example/podcasts/7/702.mp3", PlayerService.mediaPlayer.getCurrentMediaItem().localConfig.uri.toString());
        // Destroying the controller ends the service so that its player does not carry over into
        // later tests.
        service.destroy();
    }
}
