/*
 * Checks live radio playback through PlayerService. Tapping the second station on page 1 of
 * LivesTab starts the service with ACTION_PLAY; the test builds the service from that intent and
 * checks the foreground notification and the main screen's mini player bar. The bar's play/pause
 * and stop icons send ACTION_TOGGLE and ACTION_STOP, and the toggle is fed back to the same
 * service controller. A media button key-down broadcast must also start PlayerService with
 * ACTION_TOGGLE. Robolectric records started services without running them, so each command is
 * delivered by hand and the main looper is idled after it.
 */
package kh.gov.information.app.ui.news.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.SmallPlayerView;
import kh.gov.information.app.ui.lives.LivesTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(HostRunner.class)
public class PlayerServiceTest {
    @Test
    public void radioStationPlaysThroughTheServiceAndTheMiniPlayerTogglesIt() {
        Activity main = AppHost.launch();
        SmallPlayerView bar = main.findViewById(R.id.smallPlayerView);
        // The bar stays hidden until something plays.
        assertEquals(View.GONE, bar.getVisibility());

        LivesTab.openPage(main, 1).getChildAt(1).findViewById(R.id.item_layout).performClick();
        // Runs the tap's queued main-thread work so that the service start is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        // startCommand(0, 1) delivers the play intent with flags 0 and start id 1; the toggle
        // below uses start id 2.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // The service must post its foreground notification under id 101 on channel
        // onlinemp3_ch_1, with the station name as title.
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("onlinemp3_ch_1", notification.getChannelId());
        assertEquals("Radio AM 918", notification.extras.getString(Notification.EXTRA_TITLE));
        // actions[1] is the play/pause action; its title shows "Pause" while playing and "Play"
        // once paused.
        assertEquals("Pause", notification.actions[1].title);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(LivesTab.texts(bar).contains("Radio AM 918"));

        // Main screens of earlier tests in this JVM still hear LOADING_PLAY too.
        shadowOf(main.getApplication()).clearStartedServices();
        // Because the recorded starts were cleared, the next started service read below is the one
        // this tap sends.
        Screen.tapIcon(bar, main.getString(R.string.action_play_pause));
        Intent toggle = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_TOGGLE", toggle.getAction());
        service.withIntent(toggle).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // isPlaying is static, so it reflects the service's state without holding the instance.
        assertFalse(PlayerService.isPlaying());
        // The paused notification is read back from NotificationManager by id 101, so the service
        // must repost it under the same id.
        assertEquals("Play", shadowOf(main.getSystemService(android.app.NotificationManager.class)).getNotification(101).actions[1].title);

        Screen.tapIcon(bar, main.getString(R.string.action_stop));
        // The stop intent is checked without delivering it to the service, so the bar hides on the
        // tap itself.
        assertEquals("action.ACTION_STOP", shadowOf(main.getApplication()).getNextStartedService().getAction());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void mediaButtonKeyDownTogglesPlayback() {
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON);
        button.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        // The broadcast carries a PLAY_PAUSE key-down event, and the receiver for media buttons
        // must turn it into a toggle start of PlayerService.
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(button, null);
        // Delivers the broadcast and runs the receiver before the started service is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_TOGGLE", started.getAction());
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
    }
}
