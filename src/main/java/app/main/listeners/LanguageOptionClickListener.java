/*
 * Handles a tap on one row of a language bottom sheet. It closes the sheet. If the chosen language
 * is not already current, it saves the language code under the "lang" key in LocalStorage and asks
 * MainActivity to apply it. One class serves all rows, told apart by the int passed at
 * construction.
 */
package app.main.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import checks.Checks;
import storage.LocalStorage;
import app.utils.AndroidUtils;

import kh.gov.information.app.ui.main.activities.MainActivity;

public final class LanguageOptionClickListener implements View.OnClickListener {
    /**
     * Row index fixed at construction. The sheet builds its three rows with 0, 1 and 2, and any
     * value other than 0 or 1 behaves as 2.
     */
    public final int action;

    public final BottomSheetDialog dialog;
    public final MainActivity activity;

    public LanguageOptionClickListener(BottomSheetDialog bottomSheetDialog, MainActivity mainActivity, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        // 0 selects Khmer, 1 English, anything else Chinese; the locale only changes if it differs.
        switch (action) {
            case 0: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Checks.checkNotNullParameter(activity, "this$0");
                // The sheet is dismissed before the language check, so it closes even when the
                // tapped language is already active and nothing else happens.
                dialog.dismiss();
                if (!AndroidUtils.isKhmer(activity)) {
                    // The code is stored before setAppLocale is called, so the saved preference
                    // matches the locale just applied; skipping the put would leave the old code
                    // in storage.
                    LocalStorage.getInstance(activity.getActivity()).putString("lang", "km");
                    activity.setAppLocale("km");
                    return;
                }
                return;
            }
            case 1: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Checks.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                if (!AndroidUtils.isEnglish(activity)) {
                    LocalStorage.getInstance(activity.getActivity()).putString("lang", "en");
                    activity.setAppLocale("en");
                    return;
                }
                return;
            }
            default: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Checks.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // Unlike the other rows, which ask AndroidUtils about the current locale, this row
                // compares the stored "lang" value with "zh", read through the application
                // context.
                if (!Checks.areEqual(LocalStorage.getInstance(activity.getApplicationContext()).getString("lang"), "zh")) {
                    LocalStorage.getInstance(activity.getActivity()).putString("lang", "zh");
                    activity.setAppLocale("zh");
                    return;
                }
                return;
            }
        }
    }
}
