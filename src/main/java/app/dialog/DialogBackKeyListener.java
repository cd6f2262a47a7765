/*
 * Handles the Back key for the image viewer, which it reads from the helper's tertiary slot. A
 * scaled viewer has the page at the pager's current position zoomed back to its minimum scale, and
 * an unscaled viewer is closed. Both outcomes happen only on a key release that was not canceled.
 * Other keys, and Back events other than such a release, return false and are left to the dialog.
 */
package app.dialog;

import app.shared.core.ScannerHelper;

import app.viewer.ImageViewerController;

import app.viewer.photo.ZoomableImageItem;
import app.viewer.photo.ZoomState;

import app.viewer.pager.ViewerPageItem;
import app.viewer.pager.ViewerPageList;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import java.util.Iterator;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final ScannerHelper $tmp0_rcvr;

    public DialogBackKeyListener(ScannerHelper scannerHelper) {
        this.$tmp0_rcvr = scannerHelper;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ScannerHelper helper = this.$tmp0_rcvr;
        if (i == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                ImageViewerController viewer = (ImageViewerController) helper.tertiary;
                if (viewer.isScaled()) {
                    ViewerPageList adapter = viewer.imagesAdapter;
                    if (adapter != null) {
                        // reset the zoom of the page that is currently shown
                        int currentPosition = viewer.imagesPager.currentItem;
                        // Linear search for the holder whose position equals the current pager
                        // item; if none matches, found ends as null and no zoom reset happens.
                        Iterator iterator = adapter.holders.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((ViewerPageItem) found).position != currentPosition);
                        ViewerPageItem pageItem = (ViewerPageItem) found;
                        if (pageItem != null) {
                            ZoomableImageItem photoView = pageItem.photoView;
                            ZoomState zoomState = photoView.zoomState;
                            float minimumScale = zoomState.minimumScale;
                            View imageView = zoomState.imageView;
                            // The pivot is half the view's right and bottom coordinates, using
                            // integer division; for right 1080 and bottom 1920 the scale pivots at
                            // 540, 960.
                            zoomState.setScale(minimumScale, imageView.getRight() / 2, imageView.getBottom() / 2);
                        }
                        // Returning true even when no holder or adapter is found means Back on a
                        // scaled viewer never closes it.
                        return true;
                    }
                    return true;
                }
                viewer.close();
                return true;
            }
        }
        return false;
    }
}
