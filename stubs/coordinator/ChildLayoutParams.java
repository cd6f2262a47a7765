// Stand-in for AndroidX CoordinatorLayout.LayoutParams: margin params with the child's behavior.
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public ChildLayoutBehavior behavior;
    public int gravity;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        // Only layout_gravity is read here, where CoordinatorLayout's params also read the
        // behavior, anchor and keylines.
        if (attrs != null) {
            gravity = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_gravity", 0);
        }
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
