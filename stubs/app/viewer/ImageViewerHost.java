// Stand-in for StfalconImageViewer's BuilderData (also named app.viewer.builder.ImageViewerHost /
// viewerdata.ImageViewerHost): what the viewer shows and how.
package app.viewer;

import android.view.View;

import app.callback.CallbackDispatcher;

import java.util.List;

public final class ImageViewerHost {
    public final List images;
    public final CallbackDispatcher imageLoader;
    public int startPosition;
    public int[] containerPadding = new int[4];
    public View overlayView;
    public boolean statusBarHidden = true;

    public ImageViewerHost(List images, CallbackDispatcher imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
