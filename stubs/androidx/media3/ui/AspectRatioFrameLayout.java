// Stand-in for Media3 AspectRatioFrameLayout (androidx.media3.ui): a FrameLayout that sizes itself to an aspect ratio.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;

    public float E;
    public int resizeMode = RESIZE_MODE_FIT;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (E <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Every mismatch with the ratio is corrected; the real layout leaves a size alone when it
        // is within one percent of the ratio.
        if (resizeMode == RESIZE_MODE_FIXED_HEIGHT) {
            width = (int) (height * E);
        } else if (resizeMode == RESIZE_MODE_FIXED_WIDTH) {
            height = (int) (width / E);
        } else if ((float) width / height > E) {
            width = (int) (height * E);
        } else {
            height = (int) (width / E);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
