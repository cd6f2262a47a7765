// Stand-in for the viewer's bound reference to ImageViewerController.handleSwipeViewMove(float, int).
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewerMoveReference implements Function2 {
    public final ImageViewerController receiver;

    public ViewerMoveReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Drops name and signature, which Kotlin function references keep.
        this.receiver = (ImageViewerController) receiver;
    }

    @Override
    public Object invoke(Object translationY, Object translationLimit) {
        receiver.handleSwipeViewMove(((Number) translationY).floatValue(), ((Number) translationLimit).intValue());
        return Unit.INSTANCE;
    }
}
