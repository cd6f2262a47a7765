/*
 * Click handler for the player screen, and type picks the action. Type 0 toggles playback: it
 * pauses when the player reports isPlaying and otherwise sets playWhenReady, then swaps the image
 * on one view of the player view. Type 1 toggles the volume between 0 and 1 and swaps the image on
 * another view. Any other type calls PlayerActivity.navigateBack. Each step reads activity.binding
 * and the PlayerView's player again, and a null player skips the player call while the image still
 * changes.
 */
package app.player;

import media.BasePlaybackControl;
import media.PlaybackControl;

import androidx.media3.exoplayer.ExoPlayer;

import checks.Checks;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import app.ui.support.PlayerBinding;

import kh.gov.information.app.ui.lives.activities.PlayerActivity;

public final class PlayerClickListener implements View.OnClickListener  {
    /**
     * 0 is play/pause, 1 is mute, and any other value is back.
     */
    public final int type;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity, int type) {
        this.type=type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final PlayerActivity activity = this.activity;
        switch (type)
        {
            case 0:
                int defaultValue = PlayerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(activity, "this$0");
                PlayerBinding binding = activity.binding;
                Checks.checkNotNull(binding);
                PlaybackControl player = ((PlayerView)  binding .playerView).player;
                ImageView playButton;
                // A null player counts as not playing, so the else branch runs and sets the
                // resumed-state image although nothing starts.
                if (player != null && ((BasePlaybackControl) player).isPlaying()) {
                    binding = activity.binding;
                    Checks.checkNotNull(binding);
                    player = ((PlayerView) binding.playerView).player;
                    if (player != null) {
                        ((BasePlaybackControl) player).pause();
                    }

                    binding = activity.binding;
                    Checks.checkNotNull(binding);
                    playButton = (ImageView) ((PlayerView)  binding .playerView).findViewById(2131362096);
                    playButton.setImageResource(2131231059);
                } else {
                    binding = activity.binding;
                    Checks.checkNotNull(binding);
                    player = ((PlayerView) binding.playerView).player;
                    // Resuming casts the player to ExoPlayer for setPlayWhenReady(true), so a
                    // PlayerView holding another player type throws ClassCastException here.
                    if (player != null) {
                        ((ExoPlayer) ((BasePlaybackControl) player)).setPlayWhenReady(true);
                    }

                    binding = activity.binding;
                    Checks.checkNotNull(binding);
                    playButton = (ImageView) ((PlayerView)  binding .playerView).findViewById(2131362096);
                    playButton.setImageResource(2131231058);
                }
                return;
            case 1:
                int volumeDefault = PlayerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(activity, "this$0");
                PlayerBinding volumeBinding = activity.binding;
                Checks.checkNotNull(volumeBinding);
                PlaybackControl control = ((PlayerView) volumeBinding.playerView).player;
                float volume;
                // With no player the volume counts as 0, so the click takes the unmute branch.
                if (control != null) {
                    ((ExoPlayer) ((BasePlaybackControl) control)).verifyThread();
                    volume = ((ExoPlayer) ((BasePlaybackControl) control)).volume;
                } else {
                    volume = 0.0F;
                }

                ImageView muteButton;
                // Example: a volume of 0.5 is above 0, so the click mutes to 0.0, while a volume
                // of 0.0 unmutes to 1.0.
                if (volume <= 0.0F) {
                    volumeBinding = activity.binding;
                    Checks.checkNotNull(volumeBinding);
                    control = ((PlayerView) volumeBinding.playerView).player;
                    if (control != null) {
                        ((ExoPlayer) ((BasePlaybackControl) control)).setVolume(1.0F);
                    }

                    volumeBinding = activity.binding;
                    Checks.checkNotNull(volumeBinding);
                    muteButton = (ImageView) ((PlayerView)  volumeBinding .playerView).findViewById(2131362070);
                    muteButton.setImageResource(2131231049);
                } else {
                    volumeBinding = activity.binding;
                    Checks.checkNotNull(volumeBinding);
                    control = ((PlayerView) volumeBinding.playerView).player;
                    if (control != null) {
                        ((ExoPlayer) ((BasePlaybackControl) control)).setVolume(0.0F);
                    }

                    volumeBinding = activity.binding;
                    Checks.checkNotNull(volumeBinding);
                    muteButton = (ImageView)((PlayerView)  volumeBinding .playerView).findViewById(2131362070);
                    muteButton.setImageResource(2131231048);
                }
                return;
            default:
                PlayerActivity.navigateBack(activity);
                return;
        }
    }
}
