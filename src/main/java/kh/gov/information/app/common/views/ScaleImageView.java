/*
 * Image view that sizes itself from its drawable's aspect ratio. When the width is bounded, it
 * derives the height and caps it by any height limit. Otherwise it derives the width from the
 * height and trims the grandparent's vertical padding off the measured height. Without a drawable
 * it falls back to normal ImageView measuring.
 */
package kh.gov.information.app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import widgets.AppImageView;

public class ScaleImageView extends AppImageView {

    // true: scale by the given width, false: scale by the given height
    public boolean exactMeasure = false;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public final void onMeasure(int wSpec, int hSpec) {

        int wMode = MeasureSpec.getMode(wSpec);
        int hMode = MeasureSpec.getMode(hSpec);
        int wSize = MeasureSpec.getSize(wSpec);
        int hSize = MeasureSpec.getSize(hSpec);

        // exactMeasure is rewritten on every measure pass, so a value set from outside does not
        // last. Width wins when both dimensions are bounded, and a fully unspecified pair throws.
        if (wMode == MeasureSpec.EXACTLY || wMode == MeasureSpec.AT_MOST) {
            exactMeasure = true;
        } else if (hMode == MeasureSpec.EXACTLY || hMode == MeasureSpec.AT_MOST) {
            exactMeasure = false;
        } else {
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }

        if (getDrawable() == null || getDrawable().getIntrinsicWidth() == 0) {
            super.onMeasure(wSpec, hSpec);
            return;
        }

        if (exactMeasure) {

            int width = wSize;
            int height = hSize;

            int drawableWidth = getDrawable().getIntrinsicWidth();
            int drawableHeight = getDrawable().getIntrinsicHeight();

            // Example: a 600px width bound and a 400x300 drawable give 600 * 300 / 400 = 450px.
            // With a 400px height limit this is capped to 533x400. An unspecified height arrives
            // as size 0, and the hSize > 0 test then skips the cap.
            height = width * drawableHeight / drawableWidth;

            if (hSize > 0 && height > hSize) {
                width = drawableWidth * hSize / drawableHeight;
                height = hSize;
            }

            // Replaces the CENTER_INSIDE set in the constructor, so the image fills the measured
            // box.
            setScaleType(ScaleType.CENTER_CROP);
            setMeasuredDimension(width, height);

        } else {

            int height = hSize;

            int topPadding = 0;
            int bottomPadding = 0;

            if (getParent() != null && getParent().getParent() != null) {
                // The grandparent must be a RelativeLayout or this cast throws. A 300px height,
                // 10px padding top and bottom, and a 200x100 drawable measure as 600x280.
                topPadding = ((RelativeLayout) getParent().getParent()).getPaddingTop();
                bottomPadding = ((RelativeLayout) getParent().getParent()).getPaddingBottom();
            }

            int shopNewsItemHeight = height - (topPadding + bottomPadding);

            // Width follows the full given height, not the padded one
            int width = getDrawable().getIntrinsicWidth() * height / getDrawable().getIntrinsicHeight();

            setMeasuredDimension(width, shopNewsItemHeight);
        }
    }
}
