// Stand-in for AndroidX AlertDialog (the dialog built by dialogs.DialogBuilder).
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class AppDialog extends Dialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
