// Stand-in for the viewer's PhotoView: an image view with a zoom state.
package app.viewer.photo;

import android.content.Context;
import android.widget.ImageView;

public final class ZoomableImageItem extends ImageView {
    public final ZoomState zoomState = new ZoomState(this);

    public ZoomableImageItem(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
