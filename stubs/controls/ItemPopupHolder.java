// Stand-in for a Media3 UI settings view holder of PlayerControlView: one row of the settings list.
package controls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemPopupHolder extends RecyclerView.ViewHolder {
    public final TrackSelectionFragment fragment;

    public ItemPopupHolder(TrackSelectionFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
    }
}
