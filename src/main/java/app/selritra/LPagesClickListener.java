/*
 * Click handler for LPagesActivity with two behaviours. Type 0 opens SearchActivity through
 * AndroidUtils.startActivityAnimated. Any other type acts like the back key by calling the
 * activity's onBackPressed.
 */
package app.selritra;

import app.utils.AndroidUtils;

import android.view.View;

import kh.gov.information.app.ui.main.activities.SearchActivity;
import kh.gov.information.app.ui.pages.activities.LPagesActivity;

public final class LPagesClickListener implements View.OnClickListener {
    public final int type;
    public final LPagesActivity activity;

    /**
     * The listener keeps a strong reference to the activity for as long as the listener itself is
     * held.
     */
    public LPagesClickListener(LPagesActivity lPagesActivity, int i) {
        this.type = i;
        this.activity = lPagesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        LPagesActivity pagesActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LPagesActivity.ZERO;
                AndroidUtils.startActivityAnimated(pagesActivity, SearchActivity.class);
                return;
            default:
                int i3 = LPagesActivity.ZERO;
                // onBackPressed runs the activity's normal back handling, which by default
                // finishes it.
                pagesActivity.onBackPressed();
                return;
        }
    }
}
