// Stand-in for the viewer's TransitionImageAnimator: moves the transition image from the tapped thumbnail
// into place when the viewer opens.
package app.viewer;

import android.view.View;
import android.widget.ImageView;

public final class TransitionImageAnimator {
    public Object externalImage;
    public ImageView internalImage;
    public View internalImageContainer;
    public boolean isAnimating;

    public void prepareTransitionLayout() {
        if (internalImageContainer != null) {
            internalImageContainer.setVisibility(View.VISIBLE);
        }
    }

    public View getInternalRoot() {
        return internalImageContainer != null && internalImageContainer.getParent() instanceof View
                ? (View) internalImageContainer.getParent() : internalImageContainer;
    }

    public void doOpenTransition(int[] containerPadding, ViewerCallback onTransitionEnd) {
        View container = internalImageContainer;
        if (container == null) {
            isAnimating = false;
            onTransitionEnd.invoke();
            return;
        }
        // Fades the container in over 200 ms, where the viewer's animator moves the image out from
        // the tapped thumbnail.
        container.setPadding(containerPadding[0], containerPadding[1], containerPadding[2], containerPadding[3]);
        container.setAlpha(0f);
        container.animate().alpha(1f).setDuration(200L).withEndAction(() -> {
            isAnimating = false;
            onTransitionEnd.invoke();
        }).start();
    }
}
