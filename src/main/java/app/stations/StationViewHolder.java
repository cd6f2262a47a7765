/*
 * Binds a station card by finding six children (image, container, progress bar, title, type text
 * and name text) and wrapping them in a BottomSheetLayoutBinding, which StationAdapter fills on
 * each bind. The children are looked up in a fixed order, and the first missing one stops
 * construction.
 */
package app.stations;

import app.ui.binding.BottomSheetLayoutBinding;

import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.KHTextView;

public final class StationViewHolder extends BaseViewHolder {
    public final BottomSheetLayoutBinding binding;

    public StationViewHolder(final View view) {
        super(view);
        // Holds the id of the child being looked up, for the error message.
        int id = 2131362168;
        // Each lookup sits inside the previous one's null check, so a later child is searched only
        // after every earlier one is found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362168);
        if (imageView != null) {
            id = 2131362185;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, 2131362185);
            if (container != null) {
                id = 2131362372;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362372);
                if (progressBar != null) {
                    id = 2131362592;
                    KHBTextView titleText = (KHBTextView) ViewBindings.findChildViewById(view, 2131362592);
                    if (titleText != null) {
                        id = 2131362593;
                        KHTextView typeText = (KHTextView) ViewBindings.findChildViewById(view, 2131362593);
                        if (typeText != null) {
                            id = 2131362598;
                            KHTextView nameText = (KHTextView) ViewBindings.findChildViewById(view, 2131362598);
                            if (nameText != null) {
                                // The cast checks that the layout root is a CardView; any other
                                // root throws ClassCastException.
                                CardView root = (CardView) view;
                                this.binding = new BottomSheetLayoutBinding(imageView, container, progressBar, titleText, typeText, nameText);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Only a missing child reaches here. The message names the resource for the id set just
        // before the failed lookup; for example, when the progress bar is absent it names the id
        // assigned before that search. No binding is created.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
