/*
 * Kotlin one-argument function that writes its station into the Bundle passed to invoke and
 * returns Unit, for use as an extras builder.
 */
package app.podcast.extras;

import android.os.Bundle;

import kh.gov.information.app.ui.news.models.Station;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Extras for PodcastActivity: the station under "data" (both modes). */
public final class PodcastBundleInitializer extends Lambda implements Function1 {

    public final Station station;
    public final int mode;

    public PodcastBundleInitializer(Station station, int mode) {
        // Arity 1 for the Lambda base, matching the single Bundle argument.
        super(1);
        this.station = station;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p0) {
        ((Bundle) p0).putSerializable("data", station);
        return Unit.INSTANCE;
    }
}
