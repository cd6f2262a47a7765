/*
 * On dismiss, reads the viewer host from the helper's primary slot and does nothing further with
 * it.
 */
package app.dialog;

import app.shared.core.ScannerHelper;

import android.content.DialogInterface;

import app.viewer.ImageViewerHost;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ScannerHelper $tmp0_rcvr;

    public DialogDismissListener(ScannerHelper scannerHelper) {
        this.$tmp0_rcvr = scannerHelper;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The cast below also throws ClassCastException if primary holds another type; its result
        // is otherwise unused.
        ScannerHelper helper = this.$tmp0_rcvr;
        // fails fast when the viewer's builder data is missing
        ((ImageViewerHost) helper.primary).getClass();
    }
}
