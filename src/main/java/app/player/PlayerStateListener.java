/*
 * Playback listener that mirrors the playing state onto the activity's info view. It shows the
 * loading indicator whenever playback is not running and hides the view once playing starts. An
 * error is only checked for null and causes no visible change.
 */
package app.player;

import media.PlaybackError;
import media.PlaybackListener;

import checks.Checks;

import app.ui.support.PlayerBinding;

import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.lives.activities.PlayerActivity;

public final class PlayerStateListener implements PlaybackListener {
    public final PlayerActivity activity;

    public PlayerStateListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        Checks.checkNotNullParameter(error, "error");
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerActivity activity = this.activity;
        // Any state that is not playing, pause included, shows the loading indicator and not a
        // paused state.
        if(!isPlaying)
        {
            PlayerBinding bd=activity.binding;
            Checks.checkNotNull(bd);
            ((InfoView) bd.infoView).showLoading();
        }
        else
        {
            PlayerBinding bd=activity.binding;
            Checks.checkNotNull(bd);
            ((InfoView) bd.infoView).hide();
        }
    }
}
