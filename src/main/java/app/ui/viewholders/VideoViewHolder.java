/*
 * Holder for a video row: video keeps the bound NewsVideo, beside the container, WebView and
 * poster fields; the constructor sets none of them, so all four start null.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kh.gov.information.app.ui.news.models.detail.NewsVideo;

public final class VideoViewHolder extends BaseViewHolder {
    public NewsVideo video;

    public FrameLayout videoContainer;
    public WebView videoWebView;
    public ImageView videoPoster;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
