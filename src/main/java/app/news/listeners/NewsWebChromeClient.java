/*
 * Subclasses WebChromeClient without overriding anything, so every callback keeps the platform
 * default.
 */
package app.news.listeners;

import android.webkit.WebChromeClient;

public final class NewsWebChromeClient extends WebChromeClient {
}
