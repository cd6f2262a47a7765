package layouts;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;

/**
 * Views of the settings screen: the language row, the app-mode switch (switch_app_mode), the
 * push switch (switch_push) and its card, the loading view and the toolbar. As in a generated
 * binding, the views come in the order of their ids.
 */
public final class BottomSheetLayoutBinding {

    public final LinearLayout root;
    public final Object actionLayout;
    public final Object infoView;
    public final Object cardView;
    public final Object pushSwitch;
    public final Object appModeSwitch;
    public final Object toolbar;

    public BottomSheetLayoutBinding(LinearLayout root, LinearLayout actionLayout, InfoView infoView,
                                    CardView cardView, SwitchMaterial appModeSwitch,
                                    SwitchMaterial pushSwitch, ContentBinding toolbar) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.infoView = infoView;
        this.cardView = cardView;
        this.pushSwitch = pushSwitch;
        this.appModeSwitch = appModeSwitch;
        this.toolbar = toolbar;
    }
}
