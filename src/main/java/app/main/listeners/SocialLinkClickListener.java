/*
 * Dispatches taps from the main screen's social and drawer controls by the index given at
 * construction. Most indices open an external profile with a VIEW intent, preferring the installed
 * native app and falling back to the web address. Other indices open or close the activity's
 * drawer, share the app, or build and show a language picker whose rows use
 * LanguageOptionClickListener. The drawer cases read MainActivity's binding, which must be set
 * before they run.
 */
package app.main.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import checks.Checks;
import app.collections.AppUtils;
import app.ui.binding.MainBinding;
import sheets.BottomSheetLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.ui.main.activities.MainActivity;

public final class SocialLinkClickListener implements View.OnClickListener {
    // Index of the view this listener was created for; selects the action in onClick.
    public final int action;

    /**
     * Activity used as the Context for intents, the package manager, layout inflation and the
     * binding.
     */
    public final MainActivity activity;

    public SocialLinkClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (action) {
            // Any failure to start the viewer, such as no app able to handle the address, is
            // swallowed, so the tap then does nothing.
            case 0: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_agency")));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 1: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Uri instagramUri = Uri.parse("http://instagram.com/_u/example_agency");
                Intent intent = new Intent("android.intent.action.VIEW", instagramUri);
                // Restricting the intent to the Instagram package makes startActivity throw when
                // that app is absent. The catch below turns that into a plain web intent with no
                // package set.
                intent.setPackage("com.instagram.android");
                try {
                    mainActivity.startActivity(intent);
                    return;
                } catch (Exception ignored) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/example_agency")));
                    return;
                }
            }
            case 2: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Intent intent;
                try {
                    // getPackageInfo throws when the package is not installed. Reaching the next
                    // line therefore means the app exists and its own scheme can be used;
                    // otherwise the catch builds a web address intent.
                    mainActivity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?screen_name=ExampleAgency"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception ignored) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/ExampleAgency"));
                }
                // Both branches leave intent assigned, so this single start covers app and web
                // alike; only the app intent carries FLAG_ACTIVITY_NEW_TASK.
                mainActivity.startActivity(intent);
                return;
            }
            case 3: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/@example_agency"));
                intent.setPackage("com.zhiliaoapp.musically");
                // Here installation is checked with resolveActivity rather than by catching an
                // exception. A null result means no activity in that package handles the address,
                // and the same address is then opened without a package.
                if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                    mainActivity.startActivity(intent);
                    return;
                } else {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/@example_agency")));
                    return;
                }
            }
            case 4: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Opens the drawer; a null binding means the activity has not been set up, and the
                // case throws instead.
                binding.drawerLayout.open();
                return;
            }
            case 5: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.agency.example")));
                return;
            }
            case 6: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Intent intent;
                try {
                    mainActivity.getPackageManager().getPackageInfo("com.linkedin.android", 0);
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("linkedin://in/example-agency"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception ignored) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.linkedin.com/in/example-agency"));
                }
                mainActivity.startActivity(intent);
                return;
            }
            case 7: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                // Builds a fresh language sheet on each tap, themed by the given style resource.
                // Each row gets its own listener: indices 0, 1 and 2 for the three language rows
                // and a dismiss listener for cancel.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity.getActivity(), 2132082699);
                bottomSheetDialog.getWindow();
                BottomSheetLayoutBinding inflate = BottomSheetLayoutBinding.inflate(mainActivity.getLayoutInflater());
                ((KHBTextView) inflate.titleTextView).setText(mainActivity.getString(2132017568));
                LanguageOptionClickListener khmerListener = new LanguageOptionClickListener(bottomSheetDialog, mainActivity, 0);
                ((LinearLayout) inflate.languageKhmerLayout).setOnClickListener(khmerListener);
                LanguageOptionClickListener englishListener = new LanguageOptionClickListener(bottomSheetDialog, mainActivity, 1);
                ((LinearLayout) inflate.languageEnglishLayout).setOnClickListener(englishListener);
                LanguageOptionClickListener chineseListener = new LanguageOptionClickListener(bottomSheetDialog, mainActivity, 2);
                ((LinearLayout) inflate.languageChineseLayout).setOnClickListener(chineseListener);
                BottomSheetDismissListener bottomSheetDismissListener = new BottomSheetDismissListener(bottomSheetDialog, 0);
                ((LinearLayout) inflate.cancelLayout).setOnClickListener(bottomSheetDismissListener);
                // The inflated root must be set as content before show; otherwise the sheet would
                // appear without these rows.
                bottomSheetDialog.setContentView((LinearLayout) inflate.root);
                bottomSheetDialog.show();
                return;
            }
            case 8: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.shareApp();
                return;
            }
            case 9: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // closeDrawers closes every open drawer in the layout, not just one side.
                binding.drawerLayout.closeDrawers();
                return;
            }
            case 10: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                try {
                    // Uses the same installed-app test as the earlier cases, but here both
                    // startActivity calls sit in the try and the catch. A failure to launch the
                    // app's page address therefore also falls back to the web page.
                    mainActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/123456789012345")));
                    return;
                } catch (Exception ignored) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/123456789012345")));
                    return;
                }
            }
            default: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                try {
                    // The default covers any index not listed above. The intent comes from
                    // AppUtils, and any failure to build or start it is swallowed.
                    mainActivity.startActivity(AppUtils.createYoutubeChannelIntent(mainActivity));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
