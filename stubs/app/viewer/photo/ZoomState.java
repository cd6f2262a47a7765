// Stand-in for the viewer's zoom state (PhotoViewAttacher): the scale of one image view.
package app.viewer.photo;

import android.view.View;

public final class ZoomState {
    public final View imageView;
    public float minimumScale = 1f;
    public float scale = 1f;

    public ZoomState(View imageView) {
        this.imageView = imageView;
    }

    public void setScale(float scale, float focusX, float focusY) {
        // Scales the view itself, not PhotoView's image matrix.
        this.scale = scale;
        imageView.setPivotX(focusX);
        imageView.setPivotY(focusY);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
