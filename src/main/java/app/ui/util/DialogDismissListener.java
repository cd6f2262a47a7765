package app.ui.util;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /** Which button this listener was made for; every kind dismisses alike. */
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button dismisses the dialog, and the button index is ignored.
        dialog.dismiss();
    }
}
