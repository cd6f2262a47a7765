/*
 * Acts as a one-argument function that fills the given Bundle under "data" from its captured value
 * and returns Unit. A Station in kind 1 is first turned into a Department. Any other Serializable
 * value goes in as it is, and anything else goes in as its toString text. A null value leaves the
 * bundle unchanged.
 */
package app.lambda;

import android.os.Bundle;

import java.io.Serializable;

import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.news.models.Station;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extras builder for opening a picked item. Kind 1 (TV list): the station goes under "data" as
 * the channel TVChannelActivity reads back (getSerializableExtra("data") as Department): its id,
 * names and logo, and its stream as the one "stream" entry VideoPlayerFragment plays.
 */
public final class IntentExtras extends Lambda implements Function1 {

    public final Object value;
    public final int kind;
    public final Object owner;

    public IntentExtras(Object value, int kind, Object owner) {
        super(1);
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        // A Station under any other kind falls through to the branches below.
        if (kind == 1 && value instanceof Station) {
            Station station = (Station) value;
            // The constructor gets id, name and image; the other two name variants are copied
            // right after.
            Department channel = new Department(station.getId(), station.getName(), station.getImage());
            channel.setName_en(station.getName_en());
            channel.setName_ch(station.getName_ch());
            // The station link becomes one Additional entry typed "stream", added to the
            // department's own list.
            channel.getAdditional().add(new Additional(new Data(station.getLink()), "stream"));
            bundle.putSerializable("data", channel);
        } else if (value instanceof Serializable) {
            bundle.putSerializable("data", (Serializable) value);
        } else if (value != null) {
            // A value that is neither a station nor Serializable still travels, but only as its
            // text.
            bundle.putString("data", value.toString());
        }
        return Unit.INSTANCE;
    }
}
