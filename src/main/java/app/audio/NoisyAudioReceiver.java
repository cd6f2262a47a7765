/*
 * A BroadcastReceiver that ignores every intent except AudioManager's becoming-noisy action. For
 * that action, when its owner is a PlayerService that is playing, it calls togglePlayback so the
 * stream pauses.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import kh.gov.information.app.ui.news.services.PlayerService;

/**
 * Receiver shared by the player roles; kind 8 (PlayerService): when the audio output becomes
 * noisy (headphones unplugged) a playing stream is paused.
 */
public final class NoisyAudioReceiver extends BroadcastReceiver {

    public final Object owner;
    public final int kind;

    public NoisyAudioReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action returns without acting.
        if (intent == null || !AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            return;
        }
        // The isPlaying check keeps the toggle from restarting a stream that was already paused.
        if (owner instanceof PlayerService && PlayerService.isPlaying()) {
            ((PlayerService) owner).togglePlayback();
        }
    }
}
