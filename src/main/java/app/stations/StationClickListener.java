/*
 * Handles a tap on a station row by loading the adapter's stations into the player service's
 * shared static playlist, setting the play position and broadcasting a local loading-play intent.
 * The adapter, row position and variant are fixed when StationAdapter creates the listener during
 * binding.
 */
package app.stations;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.player.PlayerServiceCompanion;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

import kh.gov.information.app.ui.news.services.PlayerService;

public final class StationClickListener implements View.OnClickListener {
    /**
     * Set by StationAdapter to 0 for header rows and 1 otherwise.
     */
    public final int variant;
    public final StationAdapter adapter;
    public final int position;

    public StationClickListener(final StationAdapter adapter, final int position, final int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // Both variants hand the adapter's stations to the player the same way.
        switch (this.variant) {
            case 0: {
                final PlayerServiceCompanion companion = PlayerService.Companion;
                // These static fields are shared by the whole process, so this tap replaces
                // whatever an earlier tap set.
                PlayerService.forward = Boolean.TRUE;
                final ArrayList stations = PlayerService.playlist;
                // Clearing first replaces any earlier queue instead of appending to it.
                stations.clear();
                // The list is read at click time, but position was fixed at bind time, so playPos
                // is correct only while the adapter keeps the same order.
                stations.addAll((Collection) this.adapter.stations);
                PlayerService.playPos = this.position;
                // LocalBroadcastManager delivers only to receivers in this process, and playlist
                // and playPos are set before the broadcast so receivers see the new queue.
                LocalBroadcastManager.getInstance(this.adapter.activity).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.LOADING_PLAY"));
                return;
            }
            default: {
                final PlayerServiceCompanion companion = PlayerService.Companion;
                PlayerService.forward = Boolean.TRUE;
                final ArrayList stations = PlayerService.playlist;
                stations.clear();
                stations.addAll((Collection) this.adapter.stations);
                PlayerService.playPos = this.position;
                LocalBroadcastManager.getInstance(this.adapter.activity).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.LOADING_PLAY"));
                return;
            }
        }
    }
}
