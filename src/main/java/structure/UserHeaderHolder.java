/*
 * View holder for the header user row; the constructor stores only the item view, so imageView and
 * titleText must be assigned by whoever builds the row.
 */
package structure;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kh.gov.information.app.common.views.KHMoulTextView;

/**
 * Row of the person heading a structure: photo and title with name.
 */
public final class UserHeaderHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public KHMoulTextView titleText;

    public UserHeaderHolder(View itemView) {
        super(itemView);
    }
}
