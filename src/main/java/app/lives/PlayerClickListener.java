/*
 * Handles three kinds of click for a VideoPlayerFragment, picked by the index given at
 * construction: 0 toggles play and pause, 1 toggles mute, and any other value opens PlayerActivity
 * for the fragment's url. The play and mute branches reach the player through the fragment's
 * binding, whose boundView is cast to a PlayerView. After changing the player they swap the
 * matching control icon, so the icon shows the action the next click will take. Each step fetches
 * the binding again and asserts it is non-null.
 */
package app.lives;

import app.data.DataRepository;
import androidx.fragment.app.FragmentHostCallback;
import checks.Checks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.lives.activities.PlayerActivity;

import media.BasePlaybackControl;
import media.PlaybackControl;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; it is set once at construction.
     */
    public final int index;
    public final VideoPlayerFragment owner;

    public PlayerClickListener(VideoPlayerFragment videoPlayerFragment, int i) {
        this.index = i;
        this.owner = videoPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                VideoPlayerFragment videoPlayerFragment = this.owner;
                Checks.checkNotNullParameter(videoPlayerFragment, "this$0");
                DataRepository dataRepository = videoPlayerFragment.getBinding();
                Checks.checkNotNull(dataRepository);
                PlaybackControl player = ((PlayerView) dataRepository.boundView).player;
                // A missing player counts as not playing, so the resume path runs, and there only
                // the icon changes.
                if ((player != null && ((BasePlaybackControl) player).isPlaying()) == true) {
                    DataRepository dataRepository2 = videoPlayerFragment.getBinding();
                    Checks.checkNotNull(dataRepository2);
                    PlaybackControl player2 = ((PlayerView) dataRepository2.boundView).player;
                    if (player2 != null) {
                        ((BasePlaybackControl) player2).pause();
                    }
                    // After pausing, the play icon is shown so the button offers to resume.
                    DataRepository dataRepository3 = videoPlayerFragment.getBinding();
                    Checks.checkNotNull(dataRepository3);
                    ((ImageView) ((PlayerView) dataRepository3.boundView).findViewById(R.id.exo_play_pause)).setImageResource(R.drawable.exo_styled_controls_play);
                    return;
                }
                DataRepository dataRepository4 = videoPlayerFragment.getBinding();
                Checks.checkNotNull(dataRepository4);
                PlaybackControl player3 = ((PlayerView) dataRepository4.boundView).player;
                // Resuming sets playWhenReady on the ExoPlayer, so playback starts once the player
                // is ready.
                if (player3 != null) {
                    ((ExoPlayer) ((BasePlaybackControl) player3)).setPlayWhenReady(true);
                }
                DataRepository dataRepository5 = videoPlayerFragment.getBinding();
                Checks.checkNotNull(dataRepository5);
                ((ImageView) ((PlayerView) dataRepository5.boundView).findViewById(R.id.exo_play_pause)).setImageResource(R.drawable.exo_styled_controls_pause);
                return;
            case 1:
                VideoPlayerFragment videoPlayerFragment2 = this.owner;
                Checks.checkNotNullParameter(videoPlayerFragment2, "this$0");
                DataRepository dataRepository6 = videoPlayerFragment2.getBinding();
                Checks.checkNotNull(dataRepository6);
                PlaybackControl player4 = ((PlayerView) dataRepository6.boundView).player;
                // Volume stays 0 when no player is attached. That sends the click down the unmute
                // branch, where only the icon changes.
                float f = 0.0f;
                if (player4 != null) {
                    ((ExoPlayer) ((BasePlaybackControl) player4)).verifyThread();
                    f = ((ExoPlayer) ((BasePlaybackControl) player4)).volume;
                }
                // Any volume above zero counts as unmuted. For example, 0.4 is muted to 0, and
                // unmuting always restores 1.0, not the earlier level.
                if (!(f <= 0.0f)) {
                    DataRepository dataRepository7 = videoPlayerFragment2.getBinding();
                    Checks.checkNotNull(dataRepository7);
                    PlaybackControl player5 = ((PlayerView) dataRepository7.boundView).player;
                    if (player5 != null) {
                        ((ExoPlayer) ((BasePlaybackControl) player5)).setVolume(0.0f);
                    }
                    DataRepository dataRepository8 = videoPlayerFragment2.getBinding();
                    Checks.checkNotNull(dataRepository8);
                    ((ImageView) ((PlayerView) dataRepository8.boundView).findViewById(R.id.exo_volume)).setImageResource(R.drawable.exo_icon_volume_mute);
                    return;
                }
                DataRepository dataRepository9 = videoPlayerFragment2.getBinding();
                Checks.checkNotNull(dataRepository9);
                PlaybackControl player6 = ((PlayerView) dataRepository9.boundView).player;
                if (player6 != null) {
                    ((ExoPlayer) ((BasePlaybackControl) player6)).setVolume(1.0f);
                }
                DataRepository dataRepository10 = videoPlayerFragment2.getBinding();
                Checks.checkNotNull(dataRepository10);
                ((ImageView) ((PlayerView) dataRepository10.boundView).findViewById(R.id.exo_volume)).setImageResource(R.drawable.exo_icon_volume_on);
                return;
            default:
                VideoPlayerFragment videoPlayerFragment3 = this.owner;
                Checks.checkNotNullParameter(videoPlayerFragment3, "this$0");
                // Without a url the click does nothing.
                if (videoPlayerFragment3.url != null) {
                    Intent intent = new Intent(videoPlayerFragment3.getActivity(), PlayerActivity.class);
                    String str = videoPlayerFragment3.url;
                    // The url is read again and checked as an uninitialized property before it is
                    // stored in the extra under the key url.
                    if (str == null) {
                        Checks.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                    intent.putExtra("url", str);
                    // The host is null when the fragment is not attached, and then an exception
                    // naming the fragment is thrown.
                    FragmentHostCallback host = videoPlayerFragment3.host;
                    if (host == null) {
                        throw new IllegalStateException("Fragment " + videoPlayerFragment3 + " not attached to Activity");
                    }
                    // The activity is launched from the host's context with no options bundle.
                    host.context.startActivity(intent, null);
                    videoPlayerFragment3.requireActivity();
                    return;
                }
                return;
        }
    }
}
