/*
 * Click handler for the embedded TV player, acting directly on the TVPlayer's ExoPlayer, thumbnail
 * view and host activity fields.
 */
package app.listeners2;

import androidx.media3.exoplayer.ExoPlayer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kh.gov.information.app.common.views.TVPlayer;
import kh.gov.information.app.ui.lives.activities.PlayerActivity;

/**
 * Type 0 sends the current videoUrl to PlayerActivity, and any other type inverts the value read
 * by getPlayWhenReady() through setPlayWhenReady.
 */
public final class TVPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final TVPlayer player;

    public TVPlayerClickListener(TVPlayer player, int i) {
        this.type = i;
        this.player = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        TVPlayer tvPlayer = this.player;
        switch (i) {
            case 0:
                int i2 = TVPlayer.DEFAULT_STATE;
                ExoPlayer exoPlayer = tvPlayer.player;
                // The inline player is muted but not paused here, so it keeps running silently
                // while PlayerActivity plays the same URL.
                exoPlayer.setVolume(0.0f);
                // Replaces the thumbnail with a fixed drawable resource.
                tvPlayer.thumbnailView.setImageResource(2131231048);
                Intent intent = new Intent(tvPlayer.getContext(), PlayerActivity.class);
                intent.putExtra("url", tvPlayer.videoUrl);
                Activity activity = tvPlayer.activity;
                activity.startActivity(intent);
                // Sets the enter and exit animation resources for this activity switch. The call
                // has to come right after startActivity to apply to it.
                activity.overridePendingTransition(2130771980, 2130772003);
                return;
            default:
                int i3 = TVPlayer.DEFAULT_STATE;
                ExoPlayer exoPlayer2 = tvPlayer.player;
                // Toggling playWhenReady works as play/pause: when true, Media3 plays once ready,
                // and when false, it pauses.
                exoPlayer2.setPlayWhenReady(!exoPlayer2.getPlayWhenReady());
                return;
        }
    }
}
