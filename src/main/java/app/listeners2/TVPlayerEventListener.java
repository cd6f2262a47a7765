/*
 * Playback listener bound to one TVPlayer that turns player events into view updates. On an error
 * it hands the current URL back to the player. On a boolean change it swaps the fullscreen button
 * icon. On a video size change it recomputes the content frame's aspect ratio.
 */
package app.listeners2;

import media.PlaybackError;
import media.PlaybackListener;
import A0.k0_2;

import androidx.media3.ui.AspectRatioFrameLayout;

import kh.gov.information.app.common.views.TVPlayer;

public final class TVPlayerEventListener implements PlaybackListener {
    public final TVPlayer player;

    public TVPlayerEventListener(TVPlayer tVPlayer) {
        this.player = tVPlayer;
    }

    @Override // A0.T_2
    public final void E(PlaybackError error) {
        TVPlayer tVPlayer = this.player;
        // Error handling consists only of passing the player's own videoUrl back to setVideoUrl;
        // the error object is not inspected.
        tVPlayer.setVideoUrl(tVPlayer.videoUrl);
    }

    @Override // A0.T_2
    public final void L(boolean z) {
        int i = TVPlayer.DEFAULT_STATE;
        TVPlayer tvPlayer = this.player;
        // z selects between two drawable resources for the fullscreen button.
        tvPlayer.fullscreenButton.setImageResource(z ? 2131231058 : 2131231059);
    }

    @Override // A0.T_2
    public final void i(k0_2 videoSize) {
        TVPlayer tvPlayer = this.player;
        int i = videoSize.b;
        // A b of zero is handled before the division below, and the frame falls back to a square
        // 1:1 ratio.
        if (i == 0) {
            AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) tvPlayer.binding.contentFrame;
            // The frame is laid out again only when the ratio actually changes, so repeated events
            // with the same size cost no layout pass.
            if (aspectRatioFrameLayout.E != 1.0f) {
                aspectRatioFrameLayout.E = 1.0f;
                aspectRatioFrameLayout.requestLayout();
            }
            return;
        }
        AspectRatioFrameLayout aspectRatioFrameLayout2 = (AspectRatioFrameLayout) tvPlayer.binding.contentFrame;
        // The ratio is a × d / b. For example, a=1920, d=1.0 and b=1080 give about 1.78.
        float f2 = (videoSize.a * videoSize.d) / i;
        if (aspectRatioFrameLayout2.E != f2) {
            aspectRatioFrameLayout2.E = f2;
            aspectRatioFrameLayout2.requestLayout();
        }
    }
}
