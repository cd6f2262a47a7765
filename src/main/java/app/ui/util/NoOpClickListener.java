/*
 * Click listener in which every kind ends without side effects. FullscreenChromeClient sets kind 0
 * on its fullscreen container, so clicks there do nothing.
 */
package app.ui.util;

import android.view.View;

import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;

public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 returns at once, while kind 1 and all other kinds break out. None of the branches
        // changes any state.
        switch (kind) {
            case 0:
                {
                    int defaultColor = FullscreenChromeClient.DEFAULT_COLOR;
                    return;
                }
            case 1:
                break;
            default:
                {
                    int initState = AdStep1Activity.NO_REQUEST_CODE;
                    break;
                }
        }
    }

    private void ignoreClick(View view) {
    }

}
