/*
 * Holder for an image row; the public image field starts null, and nothing here assigns it.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;

import kh.gov.information.app.common.views.ScaleImageView;

public final class ImageViewHolder extends BaseViewHolder {
    public ScaleImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
