/*
 * A ViewHolder whose three view fields stay null after construction, because the constructor looks
 * nothing up; they must be assigned before a row is bound.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of section_menu_layout: container, logo and name (assigned by MainMenuAdapter). */
public final class SectionMenuHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageView logo;
    public TextView name;

    public SectionMenuHolder(View itemView) {
        super(itemView);
    }
}
