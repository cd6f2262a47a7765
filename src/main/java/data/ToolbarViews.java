/*
 * Common view accessors shared by the toolbar implementations, so callers can set the title, back
 * button, ad and image without knowing which one they hold.
 */
package data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kh.gov.information.app.common.views.AdView;

/**
 * The toolbar slot of DataRepository: the toolbar binding of the detail screen (a ContentBinding)
 * or, in the drawer header, the toolbar view itself.
 */
public interface ToolbarViews {
    TextView getTitleText();

    View getBackButton();

    AdView getAdView();

    ImageView getHeaderImage();
}
