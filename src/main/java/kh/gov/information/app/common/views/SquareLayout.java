/*
 * LinearLayout kept square by measuring its height against its width's spec.
 */
package kh.gov.information.app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parent's height spec is dropped, so an exact 300px width also gives an exact 300px
     * height.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ensure square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
