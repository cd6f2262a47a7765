package layouts;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.SmallPlayerView;

/**
 * Views of the pages screen: the content frame, the loading view, the small audio player and the
 * title bar.
 */
public final class DepartmentSubdepartmentsBinding {

    public final LinearLayout root;
    public final Object contentBody;
    public final Object infoView;
    public final Object player;
    public final Object titleBar;

    public DepartmentSubdepartmentsBinding(LinearLayout root, FrameLayout contentBody, InfoView infoView,
                                           SmallPlayerView player, ContentBinding titleBar) {
        this.root = root;
        this.contentBody = contentBody;
        this.infoView = infoView;
        this.player = player;
        this.titleBar = titleBar;
    }
}
