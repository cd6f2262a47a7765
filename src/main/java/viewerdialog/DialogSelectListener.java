/*
 * Stores each newly shown page position into the owner's ImageViewerHost.
 */
package viewerdialog;

import app.shared.core.ScannerHelper;
import app.viewer.ImageViewerHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Page-change listener of the image viewer dialog: the image now shown becomes the viewer
 * configuration's current position (so the dialog reopens and animates back to that image).
 */
public final class DialogSelectListener implements Function1<Object, Unit> {

    private final ScannerHelper owner;
    private final int kind;

    public DialogSelectListener(ScannerHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object position) {
        // The position arrives as an Object and is unboxed through Number. A position that is not
        // a number, or a primary that is not an ImageViewerHost, leaves everything unchanged.
        if (owner.primary instanceof ImageViewerHost && position instanceof Number) {
            ((ImageViewerHost) owner.primary).startPosition = ((Number) position).intValue();
        }
        // Unit is returned in every case, as Function1<…, Unit> requires.
        return Unit.INSTANCE;
    }
}
