/*
 * WebViewClient subclass that adds no behavior of its own.
 */
package lessons;

import android.webkit.WebViewClient;

public final class BasicWebViewClient extends WebViewClient {

    public BasicWebViewClient() {
    }
}
