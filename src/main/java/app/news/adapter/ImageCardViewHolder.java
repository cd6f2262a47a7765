/*
 * Binds a card row by finding its slider image, text container and text view under the root view
 * and wrapping them in an ImageKhbTextBinding.
 */
package app.news.adapter;

import app.recycler.BaseHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ui.binding.ImageKhbTextBinding;

import androidx.viewbinding.ViewBindings;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.KHBTextView;

public final class ImageCardViewHolder extends BaseHolder {
    public final ImageKhbTextBinding binding;

    public ImageCardViewHolder(View rootView) {
        super(rootView);
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that view; for example, a found ivSlider but a missing sliderTextContainer reports
        // sliderTextContainer.
        int i = R.id.ivSlider;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSlider);
        if (imageView != null) {
            i = R.id.sliderTextContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sliderTextContainer);
            if (linearLayout != null) {
                i = R.id.tvSliderText;
                KHBTextView kHBTextView = (KHBTextView) ViewBindings.findChildViewById(rootView, R.id.tvSliderText);
                if (kHBTextView != null) {
                    // The root view must be a CardView
                    CardView cardView = (CardView) rootView;
                    this.binding = new ImageKhbTextBinding(imageView, linearLayout, kHBTextView);
                    return;
                }
            }
        }
        // Reached only when one of the three views is absent, so construction fails rather than
        // leaving binding null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
