/*
 * Opens the Live tab and uses LivesTab to check the TV station names on page 0, the three tab
 * titles, and the radio rows on page 1.
 */
package kh.gov.information.app.ui.lives;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import host.AppHost;
import host.HostRunner;

import java.util.Arrays;

import kh.gov.information.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class LivesFragmentTest {
    @Test
    public void liveTabListsTvAndRadioStationsUnderTheConfiguredTabs() {
        Activity main = AppHost.launch();
        assertEquals(Arrays.asList("TVK", "TVK 2", "National Assembly TV"), LivesTab.texts(LivesTab.openPage(main, 0)));
        // The tab titles are read from R.id.tab_layout, whose text views give the titles in order.
        assertEquals(Arrays.asList("TV", "Radio", "Podcast"), LivesTab.texts(main.findViewById(R.id.tab_layout)));
        // texts drops empty TextViews, so each radio row gives its name and then its status label:
        // six strings for three stations.
        assertEquals(Arrays.asList("Radio FM 96", "ផ្សាយផ្ទាល់", "Radio AM 918", "ផ្សាយផ្ទាល់", "Radio Siem Reap FM 102", "ផ្សាយផ្ទាល់"),
                LivesTab.texts(LivesTab.openPage(main, 1)));
    }
}
