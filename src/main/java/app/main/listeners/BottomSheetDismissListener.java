/*
 * Click listener that dismisses the bottom sheet it was built with, whichever view was clicked.
 * The type code selects among three branches, yet each runs the same null check and dismiss, so 0,
 * 1 and any other value behave alike.
 */
package app.main.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import kh.gov.information.app.ui.main.activities.MainActivity;
import kh.gov.information.app.ui.main.activities.MainTabletActivity;
import kh.gov.information.app.ui.settings.SettingsActivity;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final int type;

    public final BottomSheetDialog dialog;


    public BottomSheetDismissListener(BottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * The clicked view p0 is never read. The dialog is null-checked before dismiss, so a listener
     * built with a null dialog throws on its first click rather than when it is created.
     */
    @Override
    public final void onClick(View p0) {
        AppCompatDialog bottomSheetDialog = dialog;
        switch (type) {
            case 0 -> {
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
            }
            case 1 -> {
                int i = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
            }
            default -> {
                int i = SettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
            }
        }
    }
}
