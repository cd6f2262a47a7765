/*
 * Starts the app: onCreate sends a settings request with device details, an ad request, a
 * push-token request and a remote-config fetch, all asynchronous. openMainActivity opens the phone
 * or tablet main screen only when both settingsLoaded and adLoaded are true. A call while either
 * flag is false does nothing, and only a call made after both are set moves on.
 */
package kh.gov.information.app.ui.main.activities;

import configurators.TabConfigurator;

import kotlin.collections.MapsKt;

import appcore.AppInstance;

import checks.Checks;

import handlers.SplashListener;
import app.ui.support.MultiHolder;
import app.ui.support.Dispatcher;
import app.collections.AppUtils;
import app.utils.AndroidUtils;
import api.DepartmentLoader;
import strings.StringUtils;
import storage.LocalStorage;
import api.ApiClient;
import app.playback.DispatchHandler;
import formatting.ViewUtils;
import config.RemoteConfig;
import tasks.TaskSource;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.u_2;

import com.google.android.gms.internal.ads.a3_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;

import runnables.TaskRunnable;

@SuppressLint({"CustomSplashScreen"})
public final class SplashScreenActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public boolean adLoaded;
    public boolean settingsLoaded;

    // Passes the launching intent's data as a string under "uri"; with no data, String.valueOf
    // stores the text "null". finishAffinity then closes this activity and those below it in the
    // task that share its affinity, so back does not return to the splash.
    public final void openMainActivity() {
        if (settingsLoaded && adLoaded) {
            Class cls;
            Bundle bundle = new Bundle();
            bundle.putString("uri", String.valueOf(getIntent().getData()));
            Resources res = getResources();
            if (res.getBoolean(R.bool.isTablet)) {
                cls = MainTabletActivity.class;
            } else {
                cls = MainActivity.class;
            }

            AndroidUtils.startActivityWithBundle(this, cls, bundle);

            finishAffinity();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        Activity currentActivity = getActivity();
        // DepartmentLoader is a lazily created singleton; the context for the device id and stored
        // token below is its activity, the one it was first created with.
        if (DepartmentLoader.mInstance == null) {
            DepartmentLoader.mInstance = new DepartmentLoader(currentActivity);
        }
        DepartmentLoader loader = DepartmentLoader.mInstance;
        if (loader == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
        }
        SplashListener settingsListener = new SplashListener(this);
        HashMap map = new HashMap<>();
        Context context = (Activity) loader.activity;
        String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        map.put("device_id", deviceId);
        map.put("device_os", "android");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        Checks.checkNotNull(model);
        Checks.checkNotNull(manufacturer);
        // device_name avoids repeating the brand: a model that already starts with the
        // manufacturer is used alone, capitalized; otherwise it is built from the capitalized
        // manufacturer, a space and the model.
        map.put("device_name", StringUtils.startsWith(model, manufacturer, false) ? DepartmentLoader.capitalize(model) : u_2.d(DepartmentLoader.capitalize(manufacturer), " ", model));
        map.put("device_version", "" + Build.VERSION.SDK_INT);
        String deviceToken = LocalStorage.getInstance(context).getString("access_token");
        map.put("device_token", deviceToken);
        map.put("app_version", "21.0.0");
        // The parameters go out as a mutable copy, so latest_news is added without touching the
        // original map.
        Map params = MapsKt.toMutableMap(map);
        params.put("latest_news", "true");
        ApiClient.getSettingApi().getAppSetting(params).enqueue(new Dispatcher(loader, 23, settingsListener));

        if (a3_2.l == null) {
            a3_2.l = new a3_2();
        }
        a3_2 adStore = a3_2.l;
        if (adStore == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
        }
        DispatchHandler handler = new DispatchHandler(9);
        ApiClient.getAdApi().getAd().enqueue(new MultiHolder(
                adStore, handler, 23, false));

        Object messagingStore = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        // FirebaseMessaging.getInstance is called under a lock on the class; the TaskRunnable is
        // then executed by messaging.f, and the task's result reaches a SplashListener bound to
        // this activity.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(AppInstance.getInstance());
        }
        TaskSource tokenSource = new TaskSource();
        TaskRunnable tokenRunnable = new TaskRunnable(messaging, 7, tokenSource);
        messaging.f.execute(tokenRunnable);
        tokenSource.task.addListener(new SplashListener(this));

        RemoteConfig remoteSettings = RemoteConfig.getInstance();
        remoteSettings.fetch().addListener(new TabConfigurator(remoteSettings, 14, this));

        // The screen width is logged at error level under MoINFO only when formatLabel returns a
        // non-null message.
        String message = ViewUtils.formatLabel(AppUtils.getScreenWidth(this), "Width: ");
        if (message != null) {
            Log.e("MoINFO", message);
        }
    }
}
