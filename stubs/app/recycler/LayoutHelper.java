// Stand-in for AndroidX ViewBoundsCheck.Callback: where a parent's content starts and ends and where a child sits.
package app.recycler;

import android.view.View;

public interface LayoutHelper {
    int startAfterPadding();

    int endAfterPadding();

    View getChildAt(int index);

    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);
}
