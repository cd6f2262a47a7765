/*
 * Taps the second TV station on the Live tab and starts the channel screen from the recorded
 * intent. It then checks the toolbar title and the URI of the ExoPlayer's current media item.
 * Finally it taps the sound and full-screen icons through Screen.tapIcon, which finds them by
 * their string labels, and checks the new volume and the screen that opens.
 */
package kh.gov.information.app.ui.lives.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.lives.LivesTab;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class TVChannelActivityTest {
    @Test
    public void tvStationOpensItsChannelPlayingTheStationStream() {
        Activity main = AppHost.launch();
        // Child 1 is the second row; the Live tab lists TVK 2 second.
        LivesTab.openPage(main, 0).getChildAt(1).findViewById(R.id.item_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TVChannelActivity.class.getName(), open.getComponent().getClassName());

        Activity channel = AppHost.start(open);
        // contains is used because the toolbar can hold other text besides the title.
        assertTrue(LivesTab.texts(channel.findViewById(R.id.toolbar)).contains("TVK 2"));
        assertEquals("https://live.example/tvk2/index.m3u8", streamOf(channel));

        Screen.tapIcon(channel.getWindow().getDecorView(), channel.getString(R.string.action_sound));
        // A volume of 1 after tapping the sound icon means the player is unmuted.
        assertEquals(1f, ((ExoPlayer) ((PlayerView) channel.findViewById(R.id.playerView)).player).getVolume(), 0f);
        Screen.tapIcon(channel.getWindow().getDecorView(), channel.getString(R.string.action_full_screen));
        assertEquals(PlayerActivity.class.getName(), Screen.opened(channel).getComponent().getClassName());
    }

    /**
     * getCurrentMediaItem returns null when no item is set, which would throw here instead of
     * failing the assertion.
     */
    private static String streamOf(Activity channel) {
        PlayerView view = channel.findViewById(R.id.playerView);
        return ((ExoPlayer) view.player).getCurrentMediaItem().getUri().toString();
    }
}
