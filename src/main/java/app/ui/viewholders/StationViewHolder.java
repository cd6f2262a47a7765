/*
 * Holder for a radio station row; StationPlayReceiver reads station, playIcon and pauseIcon to
 * swap the play and pause icons when its broadcast arrives.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import kh.gov.information.app.ui.news.models.Station;

public final class StationViewHolder extends BaseViewHolder {
    public Activity activity;

    /**
     * Null until set; StationPlayReceiver's mode 0 calls getId on it inside a try block.
     */
    public Station station;
    public ArrayList stations;
    public ImageView playIcon;
    public ImageView pauseIcon;

    public StationPlayReceiver playReceiver;
    public StationPlayReceiver stopReceiver;

    public StationViewHolder(View itemView) {
        super(itemView);
    }
}
