package app.ui.viewholders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.news.models.Station;
import kh.gov.information.app.ui.news.services.PlayerService;

/**
 * Mode 0 sets the play icon and the filled pause icon. It does this only when the station at
 * PlayerService.playPos has the holder's station id, compared case-insensitively. Any other
 * mode sets the play and plain pause icons.
 */
public final class StationPlayReceiver extends BroadcastReceiver {
    public final StationViewHolder holder;
    public final int mode;

    public StationPlayReceiver(StationViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onReceive(Context context, Intent unused) {
        switch(this.mode) {
            case 0:
            {
                StationViewHolder holder = this.holder;
                // A bad index, a null station or a failed cast throws here. The exception is
                // ignored and the icons stay unchanged.
                try {
                    if (((Station) PlayerService.playlist.get(PlayerService.playPos)).getId()
                            .equalsIgnoreCase(holder.station.getId())) {
                        holder.playIcon.setImageResource(R.drawable.ic_play);
                        holder.pauseIcon.setImageResource(R.drawable.ic_pause_filled);
                    }
                } catch (Exception ex) { }
                break;
            }
            default:
            {
                StationViewHolder holder = this.holder;
                try {
                    holder.playIcon.setImageResource(R.drawable.ic_play);
                    holder.pauseIcon.setImageResource(R.drawable.ic_pause);
                } catch (Exception ex) { }
                break;
            }
        }
    }
}
