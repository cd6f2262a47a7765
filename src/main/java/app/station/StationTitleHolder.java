/*
 * Holder that reuses StationEnHolder.Binding, so it resolves the same views by the same names and
 * falls back to the root for a missing container.
 */
package app.station;

import android.view.View;

import app.recycler.BaseViewHolder;

/** Station row of item_station_en in the home list, bound as StationEnHolder's is. */
public final class StationTitleHolder extends BaseViewHolder {

    public final StationEnHolder.Binding binding;

    public StationTitleHolder(View itemView) {
        super(itemView);
        binding = new StationEnHolder.Binding(itemView);
    }
}
