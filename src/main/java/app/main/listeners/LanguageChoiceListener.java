/*
 * Click listener for one row of a language picker sheet. It closes the sheet and, only when the
 * chosen language is not already active, saves the language code under the "lang" key in local
 * storage and applies it to the tablet activity. Type 0 picks Khmer, 1 picks English and any other
 * value picks Chinese.
 */
package app.main.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import storage.LocalStorage;
import app.utils.AndroidUtils;

import kh.gov.information.app.ui.main.activities.MainTabletActivity;

public final class LanguageChoiceListener implements View.OnClickListener {
    public final int type;

    public final BottomSheetDialog dialog;
    public final MainTabletActivity activity;


    public LanguageChoiceListener(BottomSheetDialog dialog, MainTabletActivity activity, int i) {
        this.type = i;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Both the dialog and the activity are null-checked before use. Dismiss always comes first, so
     * the sheet closes even when the chosen language is already active and nothing else happens.
     */
    @Override
    public final void onClick(View p0) {
        MainTabletActivity mainTabletActivity = activity;
        AppCompatDialog bottomSheetDialog = dialog;
        switch (this.type) {
            case 0 -> {
                int i = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                bottomSheetDialog.dismiss();
                if (!AndroidUtils.isKhmer(mainTabletActivity)) {
                    LocalStorage.getInstance(mainTabletActivity.getActivity()).putString("lang", "km");
                    mainTabletActivity.setLocale("km");
                }
            }
            case 1 -> {
                int i2 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                bottomSheetDialog.dismiss();
                if (!AndroidUtils.isEnglish(mainTabletActivity)) {
                    LocalStorage.getInstance(mainTabletActivity.getActivity()).putString("lang", "en");
                    mainTabletActivity.setLocale("en");
                }
            }
            default -> {
                int i3 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                bottomSheetDialog.dismiss();
                // Unlike the other two branches, which ask AndroidUtils about the current
                // language, this one reads the stored "lang" value through the application context
                // and compares it with "zh". Any stored result other than "zh", including none,
                // leads to saving and applying it.
                if (!Intrinsics.areEqual(LocalStorage.getInstance(mainTabletActivity.getApplicationContext()).getString("lang"), "zh")) {
                    LocalStorage.getInstance(mainTabletActivity.getActivity()).putString("lang", "zh");
                    mainTabletActivity.setLocale("zh");
                }
            }
        }


    }

}
