package kh.gov.information.app.ui.podcast.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import host.AppHost;
import host.HostRunner;

import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.lives.LivesTab;
import kh.gov.information.app.ui.news.models.Station;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class PodcastActivityTest {
    @Test
    public void podcastStationListsItsEpisodes() {
        Activity main = AppHost.launch();
        RecyclerView stations = LivesTab.openPage(main, 2);
        assertEquals("កម្មវិធីពេលព្រឹក", LivesTab.texts(stations.getChildAt(0)).get(0));
        stations.getChildAt(0).findViewById(R.id.container).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("7", ((Station) open.getSerializableExtra("data")).getId());

        Activity podcast = AppHost.start(open);
        RecyclerView episodes = podcast.findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> episodes.getChildCount() == 3, 20000);
        List<String> shown = LivesTab.texts(episodes);
        assertTrue(shown.toString(), shown.contains("Episode 1: Rice and rain"));
        assertTrue(shown.toString(), shown.contains("Episode 3: Market day"));
    }
}
