// Stand-in for AndroidX DialogFragment (androidx.fragment.app.DialogFragment): a fragment whose view is shown in its own Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public Dialog dialog;
    public boolean cancelable = true;
    /**
     * This stub never reads the flag. A dialog is built only when the fragment is added with
     * container id 0, whereas in AndroidX this flag decides.
     */
    public boolean showsDialog = true;
    public boolean dismissed;

    public DialogFragment() {
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog takes the context's default theme. AndroidX passes getTheme(), so setStyle
        // has no effect in this stub.
        return new Dialog(requireContext());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return dialog;
    }

    public void setCancelable(boolean value) {
        cancelable = value;
        if (dialog != null) {
            dialog.setCancelable(value);
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false, false);
    }

    public void dismissAllowingStateLoss() {
        dismissInternal(true, false);
    }

    void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null && !fromOnDismiss) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (mFragmentManager != null) {
            mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismissInternal(true, true);
    }

    public void setUp() {
        if (dialog == null) {
            return;
        }
        if (mView != null && mView.getParent() == null) {
            dialog.setContentView(mView);
        }
        dialog.setCancelable(cancelable);
    }

    void createDialogView() {
        dialog = onCreateDialog(null);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        mView = onCreateView(inflater, null, null);
        if (mView != null) {
            dialog.setContentView(mView);
            onViewCreated(mView, null);
        }
        onActivityCreated(null);
    }

    @Override
    void performStart() {
        super.performStart();
        if (dialog != null && !dismissed && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    void performStop() {
        if (dialog != null) {
            dialog.hide();
        }
        super.performStop();
    }

    @Override
    void performDestroyView() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        super.performDestroyView();
    }
}
