/*
 * Forwards double taps and confirmed single taps from an Android GestureDetector to two optional
 * callbacks that take the MotionEvent and return a Boolean. When a callback is null, the tap is
 * reported as not handled.
 */
package gesture;

import kotlin.jvm.functions.Function1;

import checks.Checks;

import viewer.ViewerInvokeAction;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final Function1 doubleTapListener;

    public final Function1 singleTapListener;

    public GestureListener(final ViewerInvokeAction singleTapListener, final ViewerInvokeAction doubleTapListener) {
        this.singleTapListener = singleTapListener;
        this.doubleTapListener = doubleTapListener;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent event) {
        Checks.checkParameterNotNull(event, "event");

        final Function1 doubleTapListener = this.doubleTapListener;
        // The invoke result is unboxed to boolean, so a callback must return a non-null Boolean;
        // returning false lets the detector treat the tap as unconsumed.
        return (doubleTapListener != null) ? (boolean) doubleTapListener.invoke(event) : false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent event) {
        Checks.checkParameterNotNull(event, "event");

        final Function1 singleTapListener = this.singleTapListener;
        // This only fires once the detector has ruled out a double tap, so a double tap never
        // reaches the single-tap callback.
        return (singleTapListener != null) ? (boolean) singleTapListener.invoke(event) : false;
    }
}
