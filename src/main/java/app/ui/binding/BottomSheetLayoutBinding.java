/*
 * Plain holder of six row views, each set once in the constructor. The constructor takes the
 * concrete view classes but stores them in Object fields, so readers must cast back to ImageView,
 * LinearLayout, ProgressBar or the text view classes.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.KHTextView;

/** Views of a station row (built by StationViewHolder): logo, container, progress and texts. */
public final class BottomSheetLayoutBinding {

    public final Object imageView;
    public final Object container;
    public final Object progressBar;
    public final Object titleText;
    public final Object typeText;
    public final Object nameText;

    public BottomSheetLayoutBinding(ImageView imageView, LinearLayout container, ProgressBar progressBar,
                                    KHBTextView titleText, KHTextView typeText, KHTextView nameText) {
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.typeText = typeText;
        this.nameText = nameText;
    }
}
