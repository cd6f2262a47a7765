/*
 * Compact player bar. The constructor inflates view_small_player into itself and checks that each
 * required child exists. It keeps the play button, logo and two text views in a PlayerBinding and
 * attaches click listeners to the four buttons. showStation then reads a station from
 * PlayerService's static playlist and writes its logo, name and category into those bound views. A
 * missing child aborts construction with an exception naming its resource id.
 */
package kh.gov.information.app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import app.listeners2.PlayerControlListener;
import app.news.listeners.ActionClickListener;
import app.ui.support.PlayerBinding;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.news.models.Station;
import kh.gov.information.app.ui.news.services.PlayerService;

import androidx.viewbinding.ViewBindings;

public final class SmallPlayerView extends LinearLayout {

    public static final int INDEX_DEFAULT = 0;

    public final PlayerBinding binding;

    public SmallPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated once, into this bar: rootView is the bar itself, holding the layout's root.
        View rootView = View.inflate(context, R.layout.view_small_player, this);

        // id records the first required view found missing. The checks run in a fixed order, so
        // when several are missing only the earliest in that order is reported.
        int id;
        missingId:
        {
            // Each check either nests into the next one or stores its own id and breaks out of the
            // labelled block. layoutMediaPlayer is only checked for presence and is not kept.
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutMediaPlayer)) != null) {
                ImageButton buttonAction = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.buttonAction);
                if (buttonAction != null) {
                    ImageButton buttonPause = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.buttonPause);
                    if (buttonPause != null) {
                        ImageButton buttonPlay = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.buttonPlay);
                        if (buttonPlay != null) {
                            ImageButton buttonStop = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.buttonStop);
                            if (buttonStop != null) {
                                ImageView imagePlayerLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imagePlayerLogo);
                                if (imagePlayerLogo != null) {
                                    LinearLayout layoutRoot = (LinearLayout) rootView;
                                    KHBTextView channelNameText = (KHBTextView) ViewBindings.findChildViewById(rootView, R.id.channelNameText);
                                    if (channelNameText != null) {
                                        KHTextView txtChannelDescription = (KHTextView) ViewBindings.findChildViewById(rootView, R.id.txtChannelDescription);
                                        if (txtChannelDescription != null) {

                                            // Only the play button, logo and two text views are
                                            // stored; the pause, stop and action buttons get their
                                            // listeners here and are not referenced again.
                                            binding = new PlayerBinding();
                                            this.binding.playButton = buttonPlay;
                                            this.binding.logoImage = imagePlayerLogo;
                                            this.binding.nameText = channelNameText;
                                            this.binding.descriptionText = txtChannelDescription;

                                            // Setup actions from here:
                                            buttonPlay.setOnClickListener(new ActionClickListener(context, 5));
                                            // PlayerControlListener is built with this view, the
                                            // context and 0 for pause or 1 for stop. The action
                                            // button uses a separate context-and-view constructor,
                                            // and the play button gets an ActionClickListener with
                                            // 5.
                                            buttonPause.setOnClickListener(new PlayerControlListener(this, context, 0));
                                            buttonStop.setOnClickListener(new PlayerControlListener(this, context, 1));
                                            buttonAction.setOnClickListener(new PlayerControlListener(context, this));
                                            // Returning here skips the throw below. Every other
                                            // path leaves binding unassigned and must end in that
                                            // throw for the final field to compile.
                                            return;
                                        }
                                        id = R.id.txtChannelDescription;
                                        break missingId;
                                    }
                                    id = R.id.channelNameText;
                                    break missingId;
                                }
                                id = R.id.imagePlayerLogo;
                                break missingId;
                            }
                            id = R.id.buttonStop;
                            break missingId;
                        }
                        id = R.id.buttonPlay;
                        break missingId;
                    }
                    id = R.id.buttonPause;
                    break missingId;
                }
                id = R.id.buttonAction;
                break missingId;
            }
            id = R.id.layoutMediaPlayer;
        }

        // getResourceName turns the stored id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * index must be a valid position in PlayerService.playlist.
     */
    public final void showStation(int index) {
        // The list item is cast to Station, so any other object at that index throws a
        // ClassCastException.
        Station currentStation = (Station) PlayerService.playlist.get(index);
        // Glide loads the station image asynchronously into the bound logo.
        Glide.with((ImageView) this.binding.logoImage).load(currentStation.getImage()).into((ImageView) this.binding.logoImage);

        // Once the name and category are set, the play button's icon switches to the system pause
        // drawable.
        String stationName = String.valueOf(currentStation.getName(getContext()));
        ((KHBTextView) this.binding.nameText).setText(stationName);
        ((KHTextView) this.binding.descriptionText).setText(currentStation.getCategory());

        ((ImageButton) this.binding.playButton).setImageResource(android.R.drawable.ic_media_pause);
    }
}
