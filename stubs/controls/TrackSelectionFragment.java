// Stand-in for Media3 PlayerControlView (androidx.media3.ui): the control view with its settings popup and lists.
package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class TrackSelectionFragment extends FrameLayout {
    public static final class Labels {
        public final List<String> items = new ArrayList<>();
    }

    public Object player;
    public final Labels labels = new Labels();
    public final PopupWindow dialog;
    public View anchorView;
    public Object firstAdapter;
    public Object secondAdapter;
    public Object shownAdapter;

    public TrackSelectionFragment(Context context) {
        this(context, null);
    }

    public TrackSelectionFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialog = new PopupWindow(context);
    }

    /**
     * This records the adapter and shows the popup under the anchor, while PlayerControlView also
     * puts the adapter in its list and sizes the window.
     */
    public void showItems(Object adapter, View anchor) {
        shownAdapter = adapter;
        dialog.dismiss();
        dialog.showAsDropDown(anchor);
    }
}
