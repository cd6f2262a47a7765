/*
 * Click listener for the tablet main screen whose type code picks one action. The actions are
 * opening social pages in their own apps or in a browser, opening or closing the drawer, showing a
 * language picker sheet, sharing the app, or starting an intent built by AppUtils. Links that may
 * have their own app try that app first, by looking up its package or resolving the intent, then
 * fall back to a plain web intent. Some branches catch start failures and others let them
 * propagate.
 */
package app.main.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.MainBinding;
import app.collections.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import sheets.BottomSheetLayoutBinding;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.ui.main.activities.MainTabletActivity;

public final class TabletSocialClickListener implements View.OnClickListener {
    public final int type;

    public final MainTabletActivity activity;


    public TabletSocialClickListener(MainTabletActivity mainTabletActivity, int i) {
        this.type = i;
        this.activity = mainTabletActivity;
    }

    @Override
    public final void onClick(View p0) {
        // Shared by the two branches that choose between an app link and a web link and then start
        // it after the try; it is assigned on both paths before use.
        Intent intent;
        MainTabletActivity mainTabletActivity = activity;
        switch (this.type) {
            case 0 -> {
                int i = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                // Any failure to start the AppUtils intent, such as no activity to handle it, is
                // caught and ignored, so the click then does nothing.
                try {
                    mainTabletActivity.startActivity(AppUtils.buildIntent(mainTabletActivity));
                } catch (Exception unused) {
                }
            }
            case 1 -> {
                int i3 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                try {
                    mainTabletActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/ministryofinformation")));
                } catch (Exception unused) {
                }
                return;
            }
            case 2 -> {
                int i4 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                // The intent is pinned to the app's package. If starting it throws, a web intent
                // without a package is started outside any catch, so a failure there propagates.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/_u/information.gov.kh"));
                intent2.setPackage("com.instagram.android");
                try {
                    mainTabletActivity.startActivity(intent2);
                } catch (Exception unused2) {
                    mainTabletActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/information.gov.kh")));
                }
                return;
            }
            case 3 -> {
                int i5 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                try {
                    // getPackageInfo throws when the package is not installed, which sends control
                    // to the catch and the web address. The installed case uses the app's own
                    // scheme and adds a flag.
                    mainTabletActivity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?screen_name=MinistryofInfo1"));
                    intent.addFlags(268435456);
                } catch (Exception unused3) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/MinistryofInfo1"));
                }
                mainTabletActivity.startActivity(intent);
                return;
            }
            case 4 -> {
                int i6 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/@ministry_of_information"));
                intent3.setPackage("com.zhiliaoapp.musically");
                // Here the check is resolveActivity on the package-pinned intent instead of a
                // package lookup. A null result means no installed app can take it, so the same
                // address opens without a package.
                if (intent3.resolveActivity(mainTabletActivity.getPackageManager()) != null) {
                    mainTabletActivity.startActivity(intent3);
                    return;
                } else {
                    mainTabletActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/@ministry_of_information")));
                    return;
                }
            }
            case 5 -> {
                int i7 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                // Both opening and closing the drawer need binding set; otherwise an
                // uninitialized-property error is thrown.
                MainBinding mainBinding = mainTabletActivity.binding;
                if (mainBinding != null) {
                    mainBinding.drawerLayout.open();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6 -> {
                int i8 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                // The site is started with no catch, so a device with no handler for it throws.
                mainTabletActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.information.gov.kh")));
            }
            case 7 -> {
                int i9 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                try {
                    mainTabletActivity.getPackageManager().getPackageInfo("com.linkedin.android", 0);
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("linkedin://in/ministry-of-information-417408165"));
                    intent.addFlags(268435456);
                } catch (Exception unused4) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.linkedin.com/in/ministry-of-information-417408165"));
                }
                mainTabletActivity.startActivity(intent);
                return;
            }
            case 8 -> {
                int i10 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                // A fresh language sheet is built with a style resource on every click. It gets a
                // title, three language rows and a cancel row, and each row's listener holds this
                // same dialog so it can dismiss it.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainTabletActivity.getActivity(), 2132082699);
                bottomSheetDialog.getWindow();
                BottomSheetLayoutBinding binding = BottomSheetLayoutBinding.inflate(mainTabletActivity.getLayoutInflater());
                String string = mainTabletActivity.getString(2132017568);
                ((KHBTextView) binding.titleTextView).setText(string);
                // Codes 0, 1 and 2 select Khmer, English and Chinese in LanguageChoiceListener.
                LanguageChoiceListener langKmListener = new LanguageChoiceListener(bottomSheetDialog, mainTabletActivity, 0);
                ((LinearLayout) binding.languageKhmerLayout).setOnClickListener(langKmListener);
                LanguageChoiceListener langEnListener = new LanguageChoiceListener(bottomSheetDialog, mainTabletActivity, 1);
                ((LinearLayout) binding.languageEnglishLayout).setOnClickListener(langEnListener);
                LanguageChoiceListener langZhListener = new LanguageChoiceListener(bottomSheetDialog, mainTabletActivity, 2);
                ((LinearLayout) binding.languageChineseLayout).setOnClickListener(langZhListener);
                // BottomSheetDismissListener type 1 only dismisses, like its other codes.
                BottomSheetDismissListener dismissListener = new BottomSheetDismissListener(bottomSheetDialog, 1);
                ((LinearLayout) binding.cancelLayout).setOnClickListener(dismissListener);
                // Content is set after every listener is attached and before show, so the sheet
                // appears fully wired.
                bottomSheetDialog.setContentView((LinearLayout) binding.root);
                bottomSheetDialog.show();
            }
            case 9 -> {
                int i11 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                mainTabletActivity.shareApp();
            }
            case 10 -> {
                int i12 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                MainBinding mainBinding2 = mainTabletActivity.binding;
                if (mainBinding2 != null) {
                    // closeDrawers closes any open drawer, the counterpart of type 5.
                    mainBinding2.drawerLayout.closeDrawers();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The default covers every code not listed, including 11 and above and negatives. It
            // opens the page in the app's own scheme when its package is found and the web page
            // otherwise. Unlike the other lookups it adds no flag, and the web start sits inside
            // the catch with nothing around it.
            default -> {
                int i13 = MainTabletActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
                try {
                    mainTabletActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    mainTabletActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/349265428467516")));
                } catch (Exception unused5) {
                    mainTabletActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/349265428467516")));
                }
            }
        }
    }

}
