/*
 * Handles three kinds of click on LVideoActivity, chosen by the r passed at construction: 0 calls
 * onBackPressed, 1 flips the player between playing and paused, and every other value flips its
 * volume between 0 and 1. The playback branches take the PlaybackControl from field V of the
 * PlayerView cast from binding.e, act on it only when it is non-null, and then set an image
 * resource on a control found by ID inside that same PlayerView. Every read of binding is
 * null-checked, and a null binding ends in throw null before anything is changed.
 */
package app.news.listeners;

import media.PlaybackControl;

import androidx.media3.exoplayer.ExoPlayer;

import checks.Checks;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import databinding.LVideoBinding;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.news.activities.LVideoActivity;

public final class LVideoClickListener implements View.OnClickListener {
    /**
     * Source of binding for every playback branch and of onBackPressed for r 0.
     */
    public final LVideoActivity activity;
    public final int r;

    public LVideoClickListener(LVideoActivity lVideoActivity, int i) {
        this.r = i;
        this.activity = lVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LVideoActivity lVideoActivity = this.activity;
        switch (this.r) {
            case 0:
                int i = LVideoActivity.START_INDEX;
                Checks.e(lVideoActivity, "this$0");
                // Goes through the activity's own back handling, so whatever LVideoActivity does
                // on back applies here too.
                lVideoActivity.onBackPressed();
                return;
            case 1:
                // Toggles between play and pause and swaps the button icon
                int i2 = LVideoActivity.START_INDEX;
                Checks.e(lVideoActivity, "this$0");
                // binding is re-read from the activity before each use below instead of reusing
                // this local, each read with its own null check.
                LVideoBinding binding = lVideoActivity.binding;
                ImageView imageView = null;
                int playIcon;
                if (binding == null) {
                    Checks.j("binding");
                    throw null;
                }
                // When V is null the condition below is false, so the else branch runs; it changes
                // no playback but still sets its icon.
                PlaybackControl player = ((PlayerView) binding.e).V;
                // Pausing is chosen only when play-when-ready is already true; false, e.g. after
                // an earlier pause, leads to setPlayWhenReady(true).
                if (player != null && ((media.BasePlaybackControl) player).getPlayWhenReady()) {
                    LVideoBinding binding2 = lVideoActivity.binding;
                    if (binding2 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    PlaybackControl player2 = ((PlayerView) binding2.e).V;
                    if (player2 != null) {
                        ((media.BasePlaybackControl) player2).pause();
                    }
                    LVideoBinding binding3 = lVideoActivity.binding;
                    if (binding3 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    // The result is used without a null check, so the PlayerView layout must
                    // contain exo_play_pause.
                    imageView = (ImageView) ((PlayerView) binding3.e).findViewById(R.id.exo_play_pause);
                    playIcon = 2131231059;
                } else {
                    LVideoBinding binding4 = lVideoActivity.binding;
                    if (binding4 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    PlaybackControl player3 = ((PlayerView) binding4.e).V;
                    if (player3 != null) {
                        ((ExoPlayer) player3).setPlayWhenReady(true);
                    }
                    LVideoBinding binding5 = lVideoActivity.binding;
                    if (binding5 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    imageView = (ImageView) ((PlayerView) binding5.e).findViewById(R.id.exo_play_pause);
                    playIcon = 2131231058;
                }
                // The resource ID set depends only on which branch ran, not on the player's state
                // afterwards.
                imageView.setImageResource(playIcon);
                return;
            default:
                // Unmutes when muted, otherwise mutes, and swaps the volume icon
                int i3 = LVideoActivity.START_INDEX;
                Checks.e(lVideoActivity, "this$0");
                LVideoBinding binding6 = lVideoActivity.binding;
                if (binding6 == null) {
                    Checks.j("binding");
                    throw null;
                }
                PlaybackControl player4 = ((PlayerView) binding6.e).V;
                ImageView imageView2 = null;
                float volume;
                if (player4 != null) {
                    ExoPlayer exoPlayer = (ExoPlayer) player4;
                    // s0() is called before C0_3 is read as the volume; with no player the volume
                    // is taken as 0, which leads to the unmute branch.
                    exoPlayer.s0();
                    volume = exoPlayer.C0_3;
                } else {
                    volume = 0.0f;
                }
                int volumeIcon;
                // Anything at or below zero counts as muted; e.g. 0.4 goes to the else branch and
                // becomes 0.0, and the next click sets 1.0, so a partial level is not restored.
                if (volume <= 0.0f) {
                    LVideoBinding binding7 = lVideoActivity.binding;
                    if (binding7 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    PlaybackControl player5 = ((PlayerView) binding7.e).V;
                    if (player5 != null) {
                        ((ExoPlayer) player5).setVolume(1.0f);
                    }
                    LVideoBinding binding8 = lVideoActivity.binding;
                    if (binding8 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    // Like exo_play_pause, exo_volume_icon must exist in the PlayerView layout
                    // because the result is used unchecked.
                    imageView2 = (ImageView) ((PlayerView) binding8.e).findViewById(R.id.exo_volume_icon);
                    volumeIcon = 2131231049;
                } else {
                    LVideoBinding binding9 = lVideoActivity.binding;
                    if (binding9 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    PlaybackControl player6 = ((PlayerView) binding9.e).V;
                    if (player6 != null) {
                        ((ExoPlayer) player6).setVolume(0.0f);
                    }
                    LVideoBinding binding10 = lVideoActivity.binding;
                    if (binding10 == null) {
                        Checks.j("binding");
                        throw null;
                    }
                    imageView2 = (ImageView) ((PlayerView) binding10.e).findViewById(R.id.exo_volume_icon);
                    volumeIcon = 2131231048;
                }
                imageView2.setImageResource(volumeIcon);
                return;
        }
    }
}
