/*
 * Lays out a CoordinatorLayout child through the overridable performLayout, then keeps an
 * OffsetHelper bound to that child. After each pass the helper records the child's new top and
 * left as its base and reapplies its offset. Any nonzero pendingOffset is then applied and
 * cleared.
 */
package ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.ChildLayoutBehavior;

public abstract class OffsetAwareBehavior extends ChildLayoutBehavior
{
    /**
     * Created lazily on the first layout pass and bound to the child passed then; later passes
     * reuse it.
     */
    public OffsetHelper offsetHelper;
    /**
     * Zero means no offset is waiting, so a pending value of exactly zero cannot be queued this
     * way.
     */
    public int pendingOffset = 0;

    public OffsetAwareBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        performLayout(coordinatorLayout, child, layoutDirection);

        if (offsetHelper == null) {
            offsetHelper = new OffsetHelper(child);
        }

        OffsetHelper helper = offsetHelper;
        View helperView = (View) helper.view;
        // The base is read after performLayout, so offsets apply relative to where this layout
        // pass placed the view.
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        offsetHelper.applyOffsets();

        // apply an offset that was requested before this layout pass
        if (pendingOffset != 0) {
            OffsetHelper v = offsetHelper;
            if (v.offset != pendingOffset) {
                v.offset = pendingOffset;
                v.applyOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public void performLayout(CoordinatorLayout coordinatorLayout, View  view, int layoutDirection) {
        coordinatorLayout.q(view, layoutDirection);
    }

    public OffsetAwareBehavior(int ignored) {}
}
