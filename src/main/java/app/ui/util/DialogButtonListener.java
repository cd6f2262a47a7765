package app.ui.util;

import kotlin.jvm.functions.Function1;

import checks.Checks;

import android.content.DialogInterface;

/**
 * Dialog button listener that hands the dialog to the callback.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /** Which button this listener was made for; every kind runs the callback alike. */
    public final int kind;
    public final Function1 callback;

    public DialogButtonListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null callback makes the click do nothing; the button index is never passed on.
        if (callback != null) {
            Checks.checkNotNull(dialog);
            callback.invoke(dialog);
        }
    }
}
