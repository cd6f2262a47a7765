/*
 * Callback that ignores the result it receives and makes the ad view's image visible (0 is
 * View.VISIBLE); both switch branches do the same thing, so the type field has no effect on the
 * outcome.
 */
package app.listeners2;

import kh.gov.information.app.common.views.AdView;

public final class AdVisibilityConsumer {
    public final int type;
    public final AdView view;

    public AdVisibilityConsumer(AdView adView, int i) {
        this.type = i;
        this.view = adView;
    }

    public final void onResult(Object obj) {
        int i = this.type;
        AdView adView = this.view;
        switch (i) {
            case 0:
                adView.adImage.setVisibility(0);
                return;
            default:
                adView.adImage.setVisibility(0);
                return;
        }
    }
}
