/*
 * Exposes a Toolbar's child views through ToolbarViews, so callers reach the title, back button,
 * ad and header image the same way on either screen. Each getter looks its child up by id on every
 * call, and it returns null when the inflated toolbar has no child with that id.
 */
package data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.AdView;

/**
 * The toolbar of the main screen, held in the toolbar slot of the drawer header binding
 * (DataRepository): a Toolbar whose title, back button, ad and header image are its children.
 */
public class HeaderToolbar extends Toolbar implements ToolbarViews {
    public HeaderToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public TextView getTitleText() {
        return findViewById(R.id.titleText);
    }

    @Override
    public View getBackButton() {
        return findViewById(R.id.backButton);
    }

    @Override
    public AdView getAdView() {
        return findViewById(R.id.adView);
    }

    @Override
    public ImageView getHeaderImage() {
        return findViewById(R.id.imageView);
    }
}
