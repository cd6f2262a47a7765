/*
 * Click handler for the small player's controls: type 0 is next, type 1 is previous, and any other
 * type is stop. Next and previous first move the small player view to the neighbouring station in
 * PlayerService's static playlist, wrapping at either end. They then send the matching action
 * intent to PlayerService. Stop sends its action and then hides the view. The displayed index is
 * computed here from the shared playPos before the intent is sent, not read back from the service.
 */
package app.listeners2;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kh.gov.information.app.common.views.SmallPlayerView;
import kh.gov.information.app.ui.news.services.PlayerService;

public final class PlayerControlListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final SmallPlayerView playerView;

    /**
     * This constructor always builds the stop variant, because type 2 falls to the default branch.
     */
    public PlayerControlListener(Context context, SmallPlayerView smallPlayerView) {
        this.type = 2;
        this.context = context;
        this.playerView = smallPlayerView;
    }

    public PlayerControlListener(SmallPlayerView smallPlayerView, Context context, int i) {
        this.type = i;
        this.playerView = smallPlayerView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SmallPlayerView playerView = this.playerView;
        Context context = this.context;
        switch (i) {
            case 0:
                int i2 = SmallPlayerView.INDEX_DEFAULT;
                // Next wraps from the last entry to the first. For example, with 5 entries,
                // playPos 4 shows station 0 and playPos 2 shows station 3.
                if (PlayerService.playPos >= PlayerService.playlist.size() - 1) {
                    playerView.showStation(0);
                } else {
                    playerView.showStation(PlayerService.playPos + 1);
                }
                Intent intent = new Intent(context, PlayerService.class);
                intent.setAction("action.ACTION_NEXT");
                // ContextCompat falls back to a plain startService call on platforms without
                // foreground-service starts.
                ContextCompat.startForegroundService(context, intent);
                return;
            case 1:
                int i3 = SmallPlayerView.INDEX_DEFAULT;
                int i4 = PlayerService.playPos;
                // Previous wraps from the first entry to the last. For example, with 5 entries and
                // playPos 0, i4 becomes 5 and station 4 is shown.
                if (i4 <= 0) {
                    i4 = PlayerService.playlist.size();
                }
                playerView.showStation(i4 - 1);
                Intent intent2 = new Intent(context, PlayerService.class);
                intent2.setAction("action.ACTION_PREVIOUS");
                ContextCompat.startForegroundService(context, intent2);
                return;
            default:
                int i5 = SmallPlayerView.INDEX_DEFAULT;
                Intent intent3 = new Intent(context, PlayerService.class);
                intent3.setAction("action.ACTION_STOP");
                ContextCompat.startForegroundService(context, intent3);
                // 8 is View.GONE, so the view also stops taking layout space once playback is
                // stopped.
                playerView.setVisibility(8);
                return;
        }
    }
}
