// Stand-in for AndroidX CoordinatorLayout.Behavior: per-child layout hook of a CoordinatorLayout.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

public class ChildLayoutBehavior {
    public ChildLayoutBehavior() {
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
        return insets;
    }
}
