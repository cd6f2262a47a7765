/*
 * Decides by kind whether a gesture event is handled by clicking the viewer view.
 */
package viewer;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A tap handler of the image viewer's gesture listener: kind 0 (single tap) lets the viewer view
 * react as to a click (showing or hiding its overlay) and consumes the tap; any other kind
 * (double tap) leaves the event to the zooming image.
 */
public final class ViewerInvokeAction implements Function1<Object, Boolean> {

    private final Object viewer;
    private final int kind;

    public ViewerInvokeAction(Object viewer, int kind) {
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object event) {
        if (kind == 0 && viewer instanceof View) {
            // performClick returns true only when the view has a click listener, so without one
            // the tap is not consumed.
            return ((View) viewer).performClick();
        }
        // Other kinds, or a viewer that is not a View, report false and the event goes on.
        return Boolean.FALSE;
    }
}
