/*
 * Receiver that reads the call-state extra and sends PlayerService the toggle action when a call
 * rings or is answered while a stream is playing.
 */
package app.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import kh.gov.information.app.ui.news.services.PlayerService;

/**
 * PHONE_STATE receiver of the player service (mode 2): a ringing or answered call pauses a
 * playing stream; the listener resumes nothing by itself.
 */
public final class PhoneStateReceiver extends BroadcastReceiver {

    public final int mode;

    public PhoneStateReceiver(int mode) {
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent carries no state and is ignored.
        if (intent == null) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // The toggle is sent only while playing, so a call never starts a paused stream. The
            // idle state sends nothing, so playback is not resumed here.
            if (PlayerService.isPlaying()) {
                Intent toggle = new Intent(context, PlayerService.class);
                toggle.setAction("action.ACTION_TOGGLE");
                context.startService(toggle);
            }
        }
    }
}
