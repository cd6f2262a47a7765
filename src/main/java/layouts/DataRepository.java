package layouts;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHTextView;

/**
 * Views of the agency step-4 screen (declaration): the card, the agreement check box, the
 * loading view, the Next button and the toolbar.
 */
public final class DataRepository {

    public final LinearLayout root;
    public final CardView cardView;
    public final CheckBox checkBox;
    public final InfoView infoView;
    public final KHTextView nextButton;
    public final ContentBinding contentBinding;

    public DataRepository(LinearLayout root, CardView cardView, CheckBox checkBox, InfoView infoView,
                          KHTextView nextButton, ContentBinding contentBinding, int kind) {
        this.root = root;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.infoView = infoView;
        this.nextButton = nextButton;
        this.contentBinding = contentBinding;
    }
}
