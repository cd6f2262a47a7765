/*
 * Click listener where kind picks the action and holder must be the matching row holder. Kind 5
 * works on PlayerService's static playlist and playPos, then starts the service with an action
 * string. Kind 6 only swaps which of two views is visible.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.viewholders.StationViewHolder;
import app.ui.viewholders.VideoViewHolder;

import kh.gov.information.app.ui.news.services.PlayerService;

/**
 * Clicks inside news detail rows. Kind 5 (audio row): plays the row's station through the
 * player service, or toggles it when it is already the current one. Kind 6 (video row): hides
 * the poster and shows the embedded player.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final Object holder;
    public final int kind;

    public ViewClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind reaches the empty default and does nothing. A holder of the wrong class
        // for its kind throws ClassCastException at the cast.
        switch (kind) {
            case 5: {
                StationViewHolder row = (StationViewHolder) holder;
                // Without a station there is nothing to play, and without an activity there is no
                // context to start the service, so the click is dropped.
                if (row.station == null || row.activity == null) {
                    return;
                }
                Intent intent = new Intent(row.activity, PlayerService.class);
                // The bounds check runs before get, so an empty playlist or a playPos of -1 counts
                // as not current instead of throwing. The match is by reference (==), not equals.
                boolean current = PlayerService.playPos >= 0 && PlayerService.playPos < PlayerService.playlist.size()
                        && PlayerService.playlist.get(PlayerService.playPos) == row.station;
                if (current) {
                    intent.setAction("action.ACTION_TOGGLE");
                } else {
                    // A different station replaces the whole playlist with itself alone, so
                    // playPos 0 points at it when the service handles the play action.
                    PlayerService.playlist.clear();
                    PlayerService.playlist.add(row.station);
                    PlayerService.playPos = 0;
                    intent.setAction("action.ACTION_PLAY");
                }
                row.activity.startService(intent);
                return;
            }
            case 6: {
                VideoViewHolder row = (VideoViewHolder) holder;
                if (row.videoPoster != null) {
                    row.videoPoster.setVisibility(View.GONE);
                }
                if (row.videoWebView != null) {
                    row.videoWebView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
        }
    }
}
