/*
 * Handles the settings screen's clicks in one class, switched on kind. Kind 1 builds the language
 * sheet and wires its three language rows back to this class, with kinds 2 to 4 and the sheet, so
 * those listeners can close it. The cancel row gets its own dismiss listener.
 * openNotificationSettings is a helper shared with SettingsListener, which calls it when push
 * permission is missing.
 */
package settingactions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import app.main.listeners.BottomSheetDismissListener;
import sheets.BottomSheetLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.ui.settings.SettingsActivity;
import storage.LocalStorage;

/**
 * Clicks of the settings screen. Kind 0, the toolbar's action button, closes the screen; kind 1,
 * the language row, opens the language sheet; kinds 2, 3 and 4, its Khmer, English and Chinese
 * rows, store the chosen language and restart the app in it when it differs from the stored one.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * The order matters: indexes 0, 1 and 2 match kinds 2, 3 and 4, the Khmer, English and Chinese
     * rows.
     */
    private static final String[] LANGUAGES = {"km", "en", "zh"};

    private final SettingsActivity activity;
    private final int kind;
    private final BottomSheetDialog dialog;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        // Listeners built here have no dialog; kinds 2 to 4 need the sheet and are built only
        // through the private constructor below.
        this(activity, kind, null);
    }

    private SettingsClickListener(SettingsActivity activity, int kind, BottomSheetDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        if (kind == 1) {
            // A new sheet is built and inflated on every tap of the language row.
            BottomSheetDialog sheet = new BottomSheetDialog(activity.getActivity(), 2132082699);
            BottomSheetLayoutBinding inflate = BottomSheetLayoutBinding.inflate(activity.getLayoutInflater());
            ((KHBTextView) inflate.titleTextView).setText(activity.getString(2132017568));
            ((LinearLayout) inflate.languageKhmerLayout).setOnClickListener(new SettingsClickListener(activity, 2, sheet));
            ((LinearLayout) inflate.languageEnglishLayout).setOnClickListener(new SettingsClickListener(activity, 3, sheet));
            ((LinearLayout) inflate.languageChineseLayout).setOnClickListener(new SettingsClickListener(activity, 4, sheet));
            ((LinearLayout) inflate.cancelLayout).setOnClickListener(new BottomSheetDismissListener(sheet, 2));
            sheet.setContentView((LinearLayout) inflate.root);
            sheet.show();
            return;
        }
        // The sheet is closed before anything else, so it goes away even when the same language is
        // chosen again.
        dialog.dismiss();
        // For example, kind 3 gives index 1, which is en.
        String lang = LANGUAGES[kind - 2];
        LocalStorage storage = LocalStorage.getInstance(activity.getActivity());
        // Choosing the stored language again changes nothing; only a different one is saved and
        // then applied through setLanguage.
        if (!lang.equals(storage.getString("lang"))) {
            storage.putString("lang", lang);
            activity.setLanguage(lang);
        }
    }

    static void openNotificationSettings(SettingsActivity activity) {
        Intent intent;
        // API 26 and later open the app's own notification page; older versions fall back to the
        // app details screen, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        // startActivity throws ActivityNotFoundException, a RuntimeException, when no activity
        // handles the intent; catching it means the tap simply does nothing.
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no settings screen to open
        }
    }
}
