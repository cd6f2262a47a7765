/*
 * Builds a settings screen with a push-notification switch, an app-mode switch, a card shown only
 * on newer API levels, a tappable row and a toolbar, all held in one BottomSheetLayoutBinding.
 * onCreate inflates and checks the layout, sets each switch's starting state from stored
 * preferences and the push SDK, and only then attaches listeners, so those first setChecked calls
 * trigger no handler. The push switch is also driven from outside by a permission observer
 * registered with the SDK, which keeps the switch and the push subscription in step with the
 * system permission. setLanguage changes the process default locale and restarts the app from the
 * splash screen.
 */
package kh.gov.information.app.ui.settings;

import layouts.BottomSheetLayoutBinding;

import checks.Checks;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import observers.NotificationPermissionObserver;
import app.ui.support.ContentBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.onesignal.user.internal.b_2;
import com.onesignal.user.internal.h_2;

import storage.LocalStorage;

import java.util.Locale;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.ui.main.activities.SplashScreenActivity;

import app.utils.AndroidUtils;

import androidx.viewbinding.ViewBindings;

import push.SdkFactory;

import settingactions.SettingsClickListener;
import settingactions.SettingsListener;

public final class SettingsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Shown in the toolbar; onCreate replaces it with the "title" extra, or with "Settings" when
     * the intent exists but lacks that extra.
     */
    public String title = "";
    public BottomSheetLayoutBinding binding;
    /**
     * Built with code 0 and attached to the push switch in onCreate; the app-mode switch gets a
     * separate SettingsListener built with code 1.
     */
    public final SettingsListener permissionListener = new SettingsListener(this, 0);

    /**
     * Builds a Locale from the given language tag; for example "km" gives new Locale("km"), which
     * becomes both the default and the locale of this activity's resources.
     */
    public final void setLanguage(String str) {
        Locale locale = new Locale(str);
        // Setting the JVM-wide default also changes what later Locale.getDefault callers, such as
        // String.format without a locale, see.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Checks.checkExpressionValue(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        Checks.checkExpressionValue(configuration, "getConfiguration(...)");
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so after the restart the user cannot go back to screens built with the
        // previous locale.
        AndroidUtils.startActivityAnimated(this, SplashScreenActivity.class);
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same lookup pattern: i4 holds the id being sought before each findChildViewById, so the
        // final exception names the first view that is absent.
        View inflate = getLayoutInflater().inflate(2131558446, null, false);
        int i4 = 2131361926;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361926);
        if (linearLayout != null) {
            i4 = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, 2131362175);
            if (infoView != null) {
                i4 = 2131362198;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362198);
                if (cardView != null) {
                    i4 = 2131362468;
                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, 2131362468);
                    if (switchMaterial != null) {
                        i4 = 2131362469;
                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, 2131362469);
                        if (switchMaterial2 != null) {
                            i4 = 2131362512;
                            View findChildView = ViewBindings.findChildViewById(inflate, 2131362512);
                            if (findChildView != null) {
                                ContentBinding bind = ContentBinding.bind(findChildView);
                                LinearLayout linearLayout2 = (LinearLayout) inflate;
                                this.binding = new BottomSheetLayoutBinding(linearLayout2, linearLayout, infoView, cardView, switchMaterial, switchMaterial2, bind);
                                setContentView((View) linearLayout2);
                                // With a null intent the title stays empty; with an intent but no
                                // "title" extra it becomes "Settings".
                                if (getIntent() != null) {
                                    String stringExtra = getIntent().getStringExtra("title");
                                    if (stringExtra == null) {
                                        stringExtra = "Settings";
                                    }
                                    this.title = stringExtra;
                                }
                                BottomSheetLayoutBinding bottomSheetLayoutBinding = this.binding;
                                if (bottomSheetLayoutBinding != null) {
                                    ((KHMoulTextView) ((ContentBinding) bottomSheetLayoutBinding.toolbar).titleView).setText(this.title);
                                    BottomSheetLayoutBinding bottomSheetLayoutBinding2 = this.binding;
                                    if (bottomSheetLayoutBinding2 != null) {
                                        ((InfoView) bottomSheetLayoutBinding2.infoView).hide();
                                        // The push switch starts on only when the SDK reports
                                        // permission and "disabled_push" is not true; z10 is that
                                        // flag negated, and a missing flag reads as false, so it
                                        // counts as enabled. Example: permission true with the
                                        // flag true gives off; permission true with the flag
                                        // missing gives on.
                                        boolean permission = SdkFactory.getInstance().getPermission();
                                        SharedPreferences sharedPreferences = (SharedPreferences) LocalStorage.from(getActivity()).preferences;
                                        sharedPreferences.getBoolean("disabled_push", false);
                                        boolean z10 = sharedPreferences.getBoolean("disabled_push", false) ^ true;
                                        BottomSheetLayoutBinding bottomSheetLayoutBinding3 = this.binding;
                                        if (bottomSheetLayoutBinding3 != null) {
                                            ((SwitchMaterial) bottomSheetLayoutBinding3.pushSwitch).setChecked(permission && z10);
                                            BottomSheetLayoutBinding bottomSheetLayoutBinding4 = this.binding;
                                            if (bottomSheetLayoutBinding4 != null) {
                                                ((SwitchMaterial) bottomSheetLayoutBinding4.appModeSwitch).setChecked(LocalStorage.from(getActivity()).getInt("app_mode") == 1);
                                                // The card is only shown above API level 26.
                                                int i10 = 0;
                                                if (Build.VERSION.SDK_INT > 26) {
                                                    BottomSheetLayoutBinding bottomSheetLayoutBinding5 = this.binding;
                                                    if (bottomSheetLayoutBinding5 != null) {
                                                        cardView = (CardView) bottomSheetLayoutBinding5.cardView;
                                                    } else {
                                                        Checks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    BottomSheetLayoutBinding bottomSheetLayoutBinding6 = this.binding;
                                                    if (bottomSheetLayoutBinding6 != null) {
                                                        cardView = (CardView) bottomSheetLayoutBinding6.cardView;
                                                        i10 = 8;
                                                    } else {
                                                        Checks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                }
                                                // i10 is a View visibility: 0 is View.VISIBLE and 8
                                                // is View.GONE, so on API 26 and below the card is
                                                // removed from the layout, not just made invisible.
                                                cardView.setVisibility(i10);
                                                BottomSheetLayoutBinding bottomSheetLayoutBinding7 = this.binding;
                                                if (bottomSheetLayoutBinding7 != null) {
                                                    ((ImageView) ((ContentBinding) bottomSheetLayoutBinding7.toolbar).actionView).setOnClickListener(new SettingsClickListener(this, 0));
                                                    BottomSheetLayoutBinding bottomSheetLayoutBinding8 = this.binding;
                                                    if (bottomSheetLayoutBinding8 != null) {
                                                        ((LinearLayout) bottomSheetLayoutBinding8.actionLayout).setOnClickListener(new SettingsClickListener(this, 1));
                                                        BottomSheetLayoutBinding bottomSheetLayoutBinding9 = this.binding;
                                                        if (bottomSheetLayoutBinding9 != null) {
                                                            ((SwitchMaterial) bottomSheetLayoutBinding9.appModeSwitch).setOnCheckedChangeListener(new SettingsListener(this, 1));
                                                            BottomSheetLayoutBinding bottomSheetLayoutBinding10 = this.binding;
                                                            if (bottomSheetLayoutBinding10 != null) {
                                                                ((SwitchMaterial) bottomSheetLayoutBinding10.pushSwitch).setOnCheckedChangeListener(this.permissionListener);
                                                                // Registered on the SDK singleton. On each
                                                                // permission change it mirrors the new value on the
                                                                // push switch and opts the current user's push
                                                                // subscription in or out.
                                                                SdkFactory.getInstance().addPermissionObserver(new NotificationPermissionObserver() {
                                                                    @Override
                                                                    public final void onNotificationPermissionChange(boolean z10) {
                                                                        BottomSheetLayoutBinding bottomSheetLayoutBinding = SettingsActivity.this.binding;
                                                                        if (bottomSheetLayoutBinding != null) {
                                                                            ((SwitchMaterial) bottomSheetLayoutBinding.pushSwitch).setChecked(z10);
                                                                            if (z10) {
                                                                                ((b_2) ((h_2) SdkFactory.currentUser()).getPushSubscription()).optIn();
                                                                            } else {
                                                                                ((b_2) ((h_2) SdkFactory.currentUser()).getPushSubscription()).optOut();
                                                                            }
                                                                        } else {
                                                                            // Reached if a permission change arrives while
                                                                            // binding is still null.
                                                                            Checks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                });
                                                                return;
                                                            }
                                                            Checks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        Checks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    Checks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            Checks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Names the resource of the view whose lookup failed, using the last id stored in i4.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Applies the two animation resources to the transition started by the back press.
        overridePendingTransition(2130772003, 2130771999);
    }
}
