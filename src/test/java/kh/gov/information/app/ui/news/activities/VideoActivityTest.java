/*
 * Opens video posts from home. Post 106 must start VideoActivity, whose web view last loaded the
 * post's embed URL, with the article text appearing below. Post 121 must show the player view with
 * an ExoPlayer that starts muted and playing, and the sound action raises its volume to 1. The
 * tablet run checks that post 106 starts LVideoActivity and shows the same text.
 */
package kh.gov.information.app.ui.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import kh.gov.information.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Video news: the embed plays in the web view and the rest of the detail shows below it. */
@RunWith(HostRunner.class)
public class VideoActivityTest {
    @Test
    public void youtubePostPlaysItsEmbedAboveTheRestOfTheArticle() {
        Activity main = AppHost.launch();
        Intent intent = NewsDetailActivityTest.openFromHome(main, "106");
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity video = (VideoActivity) AppHost.start(intent);

        // The loaded URL is checked through the web view's shadow, and the article text is awaited
        // separately on the next line.
        assertEquals("https://www.youtube.com/embed/vid106", shadowOf(video.binding.webView).getLastLoadedUrl());
        AppHost.idleUntil(() -> AppHost.dump(video).contains("Watch the evening bulletin"), 20000);
    }

    @Test
    public void otherVideoPlaysMutedThroughThePlayer() {
        Intent intent = NewsDetailActivityTest.openFromHome(AppHost.launch(), "121");
        VideoActivity video = (VideoActivity) AppHost.start(intent);
        // The player view is shown only for this post, which goes through the player instead of
        // the web view.
        assertEquals(View.VISIBLE, video.binding.playerView.getVisibility());
        ExoPlayer player = (ExoPlayer) video.binding.playerView.player;
        // Volume 0 together with playWhenReady true means playback starts at once but muted.
        assertEquals(0f, player.getVolume(), 0f);
        assertTrue(player.getPlayWhenReady());
        // The sound icon is found by its content description, action_sound, and must set the
        // volume to exactly 1.
        Screen.tapIcon(video.getWindow().getDecorView(), video.getString(R.string.action_sound));
        assertEquals(1f, player.getVolume(), 0f);
        AppHost.idleUntil(() -> AppHost.dump(video).contains("Kun Khmer boxing championship report"), 20000);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpensTheTabletVideoScreen() {
        Activity main = AppHost.launch();
        Intent intent = NewsDetailActivityTest.openFromHome(main, "106");
        assertEquals(LVideoActivity.class.getName(), intent.getComponent().getClassName());
        Activity video = AppHost.start(intent);
        AppHost.idleUntil(() -> AppHost.dump(video).contains("Watch the evening bulletin"), 20000);
    }
}
