/*
 * Opens a full-screen image viewer when a news image is tapped. It gathers the feature image of
 * every NewsImage in the owning NewsDetailAdapter's items, in list order. It then builds an
 * ImageViewerHost starting at the tapped image's position and shows it through a ScannerHelper
 * bound to the adapter's activity.
 */
package app.news.adapter;

import app.shared.core.ScannerHelper;

import app.callback.CallbackDispatcher;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.request.RequestOptions;

import app.dialog.AppDialog;

import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.ui.news.models.detail.NewsImage;

import app.viewer.ImageViewerHost;

public final class NewsImageClickListener implements View.OnClickListener {
    public final NewsImage image;
    public final RequestOptions options;
    public final NewsDetailAdapter owner;

    public NewsImageClickListener(NewsDetailAdapter newsDetailAdapter, NewsImage newsImage, RequestOptions requestOptions) {
        this.owner = newsDetailAdapter;
        this.image = newsImage;
        this.options = requestOptions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsDetailAdapter adapter = this.owner;
        NewsImage newsImage = this.image;
        RequestOptions requestOptions = this.options;
        ArrayList arrayList = new ArrayList();
        // Items are cast to an ArrayList of ItemDetail; other item kinds are skipped.
        Iterator<ItemDetail> it = ((ArrayList<ItemDetail>) adapter.items).iterator();
        while (it.hasNext()) {
            ItemDetail next = it.next();
            if (next instanceof NewsImage) {
                String featureImage = ((NewsImage) next).getFeatureImage();
                arrayList.add(featureImage);
            }
        }
        ImageViewerHost imageViewerHost = new ImageViewerHost(arrayList, new CallbackDispatcher(requestOptions, 11));
        // The start index comes from the tapped image's own position value.
        imageViewerHost.startPosition = newsImage.getPosition();
        ScannerHelper scannerHelper = new ScannerHelper(adapter.activity, imageViewerHost);
        // With no images the viewer is not shown and only a warning is logged.
        if (!arrayList.isEmpty()) {
            scannerHelper.flag = true;
            ((AppDialog) scannerHelper.secondary).show();
        } else {
            Log.w("MoINFO", "Images list cannot be empty! Viewer ignored.");
        }
    }
}
