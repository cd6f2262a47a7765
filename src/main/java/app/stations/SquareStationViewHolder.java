/*
 * Binds a square station tile by finding its image, container and text children and keeping them
 * in an ImageKhbTextBinding. The lookups run in a fixed order and stop at the first child that is
 * missing.
 */
package app.stations;

import app.recycler.BaseViewHolder;

import app.ui.binding.ImageKhbTextBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.SquareLayout;

public final class SquareStationViewHolder extends BaseViewHolder {
    public final ImageKhbTextBinding binding;

    public SquareStationViewHolder(final View view) {
        super(view);
        // Holds the id of the child being looked up, for the error message.
        int id = 2131362168;
        // Each lookup sits inside the previous one's null check, so later children are searched
        // only after the earlier ones are found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362168);
        if (imageView != null) {
            id = 2131362185;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, 2131362185);
            if (container != null) {
                id = 2131362592;
                KHBTextView textView = (KHBTextView) ViewBindings.findChildViewById(view, 2131362592);
                if (textView != null) {
                    // The cast checks that the layout root is a SquareLayout; any other root
                    // throws ClassCastException.
                    SquareLayout root = (SquareLayout) view;
                    this.binding = new ImageKhbTextBinding(imageView, container, textView);
                    return;
                }
            }
        }
        // Reached only when a child is missing. getResourceName turns the current id into its
        // resource name, and a NullPointerException is thrown so that no holder is built
        // half-bound.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
