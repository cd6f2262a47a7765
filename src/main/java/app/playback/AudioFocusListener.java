/*
 * Focus listener that drives PlayerService's static mediaPlayer and keeps the notification's play
 * state in step with it. One flag is shared between the loss and gain branches.
 */
package app.playback;

import android.media.AudioManager;

import kh.gov.information.app.ui.news.services.PlayerService;

/**
 * Audio focus of the player service: a loss pauses the stream, regaining focus resumes a
 * stream that this listener paused.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final PlayerService service;

    /**
     * Set only when a loss actually paused playback, and cleared by the gain that resumes it. A
     * user pause is therefore never undone by regaining focus.
     */
    private boolean pausedByLoss;

    public AudioFocusListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Without a player there is nothing to pause or resume, and the flag stays as it was.
        if (PlayerService.mediaPlayer == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            // Ducking is handled like a full loss: the stream is paused rather than lowered.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (PlayerService.isPlaying()) {
                    PlayerService.mediaPlayer.setPlayWhenReady(false);
                    pausedByLoss = true;
                    service.updateNotification(false);
                }
                return;
            case AudioManager.AUDIOFOCUS_GAIN:
                if (pausedByLoss) {
                    pausedByLoss = false;
                    PlayerService.mediaPlayer.setPlayWhenReady(true);
                    service.updateNotification(true);
                }
                return;
            // Any other focus value is ignored.
            default:
        }
    }
}
