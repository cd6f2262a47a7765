/*
 * Listens for media-button broadcasts and, on a key press, asks PlayerService to toggle playback
 * by starting it with a toggle action.
 */
package kh.gov.information.app.ui.news.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class MediaButtonIntentReceiver extends BroadcastReceiver{

	@Override
	public final void onReceive(Context context, Intent intent) {
		Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
		// Intents with another action, or with no key event, return before abortBroadcast, so they
		// stay available to later receivers.
		if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()))
			return;
		KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		if (keyEvent == null)
			return;
		// Toggle playback on key press only, not on release
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			if (PlayerService.instance == null) {
				PlayerService.instance = new PlayerService();
			}
			if (PlayerService.instance != null) {
				Intent playServiceIntent = new Intent(context,
						PlayerService.class);
				playServiceIntent
						.setAction("action.ACTION_TOGGLE");
				context.startService(playServiceIntent);
			}
		}
		// Reached for both key press and key release, so a release is consumed as well even though
		// it starts nothing.
		this.abortBroadcast();
	}
}
