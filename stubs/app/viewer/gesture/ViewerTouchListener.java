// Stand-in for the viewer's SwipeToDismissHandler: a vertical drag moves the images; released past a quarter
// of the height it dismisses the viewer, otherwise the images spring back.
package app.viewer.gesture;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.viewer.ViewerCallback;
import app.viewer.ViewerMoveReference;

public final class ViewerTouchListener implements View.OnTouchListener {
    public final ViewGroup swipeView;
    public final ViewerCallback onDismiss;
    public final ViewerMoveReference onSwipeViewMove;
    public final ViewerCallback shouldAnimateDismiss;
    private float startY;
    private boolean tracking;

    public ViewerTouchListener(ViewGroup swipeView, ViewerCallback onDismiss, ViewerMoveReference onSwipeViewMove, ViewerCallback shouldAnimateDismiss) {
        this.swipeView = swipeView;
        this.onDismiss = onDismiss;
        this.onSwipeViewMove = onSwipeViewMove;
        this.shouldAnimateDismiss = shouldAnimateDismiss;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int limit = Math.max(1, swipeView.getHeight() / 4);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                tracking = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    float translation = event.getY() - startY;
                    swipeView.setTranslationY(translation);
                    onSwipeViewMove.invoke(translation, limit);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    // Here a drag past the limit closes only when shouldAnimateDismiss is true,
                    // else snaps back unanimated; the viewer's handler dismisses either way, using
                    // that answer only to choose animating.
                    if (Math.abs(swipeView.getTranslationY()) > limit && Boolean.TRUE.equals(shouldAnimateDismiss.invoke())) {
                        onDismiss.invoke();
                    } else {
                        swipeView.setTranslationY(0f);
                        onSwipeViewMove.invoke(0f, limit);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
