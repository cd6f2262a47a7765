/*
 * View holder for an ordinary user row; its image and title views start null and are set by the
 * code that inflates the row.
 */
package structure;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kh.gov.information.app.common.views.KHMoulTextView;

/**
 * Row of a member of a structure: photo and title with name.
 */
public final class UserHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public KHMoulTextView titleText;

    public UserHolder(View itemView) {
        super(itemView);
    }
}
