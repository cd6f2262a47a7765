// Stand-in for AndroidX AlertDialog.Builder: builds a themed dialog around a view.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.dialog.AppDialog;

public class DialogBuilder {
    public final Params params;

    public DialogBuilder(Context context, int themeResId) {
        this.params = new Params(context, themeResId);
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(params.context, params.themeResId);
        if (params.view != null) {
            dialog.setContentView(params.view);
        }
        // AlertDialog.Builder also makes a cancelable dialog cancel on an outside touch and sets
        // cancel and dismiss listeners; here only cancelable and the key listener are applied.
        dialog.setCancelable(params.cancelable);
        if (params.onKeyListener != null) {
            dialog.setOnKeyListener(params.onKeyListener);
        }
        return dialog;
    }

    public static final class Params {
        public final Context context;
        public final int themeResId;
        public View view;
        public boolean cancelable = true;
        public DialogInterface.OnKeyListener onKeyListener;

        Params(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }
    }
}
