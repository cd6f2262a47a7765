/*
 * Holds the channel screen's three views as final fields; the toolbar argument is stored under the
 * name content, so screens read the toolbar from content.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Views of the TV channel screen: root, the player fragment container and the toolbar. */
public final class ChannelBinding {

    public final LinearLayout root;
    public final FrameLayout fragmentContainer;
    public final Object content;

    public ChannelBinding(LinearLayout root, FrameLayout fragmentContainer, Object toolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.content = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
