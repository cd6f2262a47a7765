// Stand-in for Material ViewOffsetHelper (same package as its caller): keeps a view's offset from its laid-out position.
package ui.behavior;

import android.view.View;

public class OffsetHelper {
    public final Object view;
    public int layoutTop;
    public int layoutLeft;
    public int offset;

    public OffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        View v = (View) view;
        v.offsetTopAndBottom(offset - (v.getTop() - layoutTop));
        // No horizontal offset is kept here, so the view always goes back to layoutLeft, while
        // Material's helper adds its own left offset.
        v.offsetLeftAndRight(layoutLeft - v.getLeft());
    }
}
