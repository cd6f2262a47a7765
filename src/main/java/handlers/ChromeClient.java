/*
 * Watches a web screen's load progress and, once it reaches 100, hides that screen's loading view
 * through the owning activity's binding.
 */
package handlers;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.main.activities.LWebViewActivity;
import kh.gov.information.app.ui.main.activities.WebViewActivity;

/**
 * Web screen progress: the loading view stays up until the page has loaded, then it is hidden.
 * Kind 0 serves LWebViewActivity (tablet), kind 1 WebViewActivity (phone).
 */
public final class ChromeClient extends WebChromeClient {

    private final Object owner;
    /**
     * 0 means LWebViewActivity and any other value means WebViewActivity; the owner must match, or
     * the cast throws.
     */
    private final int kind;

    public ChromeClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress < 100) {
            return;
        }
        Object infoView;
        if (kind == 0) {
            infoView = ((LWebViewActivity) owner).getBinding().F;
        } else {
            infoView = ((WebViewActivity) owner).getBinding().F;
        }
        // Skips the hide when the binding's field is null or is not an InfoView; each later report
        // of 100 hides the view again.
        if (infoView instanceof InfoView) {
            ((InfoView) infoView).hide();
        }
    }
}
