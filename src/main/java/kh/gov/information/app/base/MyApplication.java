/*
 * Runs process-wide startup from onCreate. It seeds default preferences (font size, night mode,
 * language) and applies the language. It configures remote config and loads its defaults from a
 * bundled XML resource, initialises the SdkFactory SDK, resets the shared request dispatcher and
 * sets the slider image loader. It then gives each secondary process its own WebView data
 * directory and starts ad initialisation. Every step runs in order on the calling thread, except
 * the final ad setup, which may be handed to an executor.
 */
package kh.gov.information.app.base;

import ads.AdsManager;
import ads.AdsRegistry;
import ads.AdsService;
import ads.SettingsCallback;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import awaiter.TaskAwaiter;

import clients.ClientHolder;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.U6_2;
import com.google.android.gms.internal.ads.ca_2;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.vx;
import com.google.gson.Gson;

import common.AdsExecutors;
import common.AdsLogger;

import config.ConfigCallback;
import config.ConfigSettings;
import config.FetchCompletion;
import config.RemoteConfig;

import consent.ConsentListener;

import core.NightModeDelegate;
import core.RequestDispatcher;

import debug.DebugManager;
import debug.LogLevel;

import defaults.ConfigDefaults;
import defaults.ConfigKeys;
import defaults.DefaultsBuilder;

import debug.DebugManager;

import dispatch.MainDispatcher;

import app.ui.support.Dispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kh.gov.information.app.helpers.bannerslider.Slider;

import network.RequestConfig;

import notifications.NotificationClickListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import push.SdkFactory;

import recycler.RecyclerWrapper;

import registry.ClientRegistry;

import runner.InitRunnable;

import sdk.SdkFlags;

import slider.SliderFactory;

import startup.InitHelper;

import storage.LocalStorage;

import tasks.ApiClient;

import app.ui.util.AdsInitListener;

public final class MyApplication extends Application {
    public static final int VARIANT = 0;
    public final String appId;
    public final Gson gson;

    /**
     * Sets the JVM default locale and updates this application's resources so strings resolve in
     * the given language, for example "en".
     */
    public final void setAppLanguage(String str) {
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A stored font_size of 0 is treated as unset and replaced with 16; commit writes it
        // synchronously before startup continues.
        if (LocalStorage.getInstance(getApplicationContext()).getInt("font_size") == 0) {
            Object obj = LocalStorage.getInstance(getApplicationContext()).editor;
            ((SharedPreferences.Editor) obj).putInt("font_size", 16);
            ((SharedPreferences.Editor) obj).commit();
        }
        // An app_mode of 0 selects night mode 1; any other stored value selects mode 2.
        if (LocalStorage.getInstance(getApplicationContext()).getInt("app_mode") == 0) {
            NightModeDelegate.setDefaultNightMode(1);
        } else {
            NightModeDelegate.setDefaultNightMode(2);
        }
        String lang = LocalStorage.getInstance(getApplicationContext()).getString("lang");
        // An empty stored language is replaced by "en" and saved, so both this launch and later
        // ones use English.
        if ("".equals(lang)) {
            LocalStorage.getInstance(getApplicationContext()).putString("lang", "en");
            lang = "en";
        }
        setAppLanguage(lang);
        Context applicationContext = getApplicationContext();
        InitHelper.initialize(applicationContext);
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        ConfigSettings configSettings = new ConfigSettings();
        int[] keys = ConfigKeys.DEFAULT_KEYS;
        // Only configSettings2 is passed to ConfigCallback, so the interval is copied into it
        // first; the callback is run through the remote config's executor.
        configSettings.minimumFetchInterval = 360L;
        ConfigSettings configSettings2 = new ConfigSettings();
        configSettings2.minimumFetchInterval = configSettings.minimumFetchInterval;
        ApiClient.call(remoteConfig.executor, new ConfigCallback(remoteConfig, 0, configSettings2));
        Context configContext = remoteConfig.context;
        HashMap map = new HashMap();
        // Read the remote config defaults from the bundled XML resource
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(2132213765);
                String tagName = null;
                String key = null;
                String value = null;
                // Event codes follow XmlPullParser: 1 ends the document, 2 starts a tag, 3 ends
                // one and 4 is text. Every end tag clears tagName, so text between an end tag and
                // the next start tag is ignored.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // Closing an entry stores its pair when both key and value were seen,
                        // otherwise logs and drops it. Both are then reset so neither carries into
                        // the next entry. For example, <entry><key>a</key><value>b</value></entry>
                        // adds a→b, and a repeated key keeps the later value.
                        if (xml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                map.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // On a parse error the map keeps the entries read so far, and those are still written
            // as defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            DefaultsBuilder defaultsBuilder = ConfigDefaults.newBuilder();
            defaultsBuilder.configs = new JSONObject(map);
            // The collected pairs become a JSONObject that is put into the defaults cache, with
            // FetchCompletion attached through MainDispatcher.
            remoteConfig.defaultsCache.put(defaultsBuilder.build()).addListener(MainDispatcher.INSTANCE, new FetchCompletion(0));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            ApiClient.forResult(null);
        }
        // The log level is raised to VERBOSE before the SDK is initialised with appId. After that,
        // a click listener is attached and any shown notifications are cleared.
        DebugManager debug = SdkFactory.getSdk().getDebug();
        LogLevel logLevel = LogLevel.VERBOSE;
        ((DebugManager) debug).setLogLevel(logLevel);
        String appId = this.appId;
        SdkFactory.getSdk().initWithContext(this, appId);
        SdkFactory.getNotifications().addClickListener(new NotificationClickListener(this));
        SdkFactory.getNotifications().clearAllNotifications();
        SdkFlags.enabled = true;
        TaskAwaiter.appContext = getApplicationContext();
        RequestConfig requestConfig = new RequestConfig(10, false);
        ClientHolder clientHolder = ClientRegistry.holder;
        // The holder is shared, so the new dispatcher is installed and the four cached fields are
        // nulled under its lock; no cached client, call, service or result from before stays
        // alongside the new dispatcher.
        synchronized (clientHolder) {
            clientHolder.requestDispatcher = new RequestDispatcher(requestConfig);
            clientHolder.cachedClient = null;
            clientHolder.cachedCall = null;
            clientHolder.cachedService = null;
            clientHolder.cachedResult = null;
        }
        Dispatcher dispatcher = new Dispatcher(22, false);
        dispatcher.secondary = 15000;
        dispatcher.primary = 15000;
        requestConfig.wrapper = new RecyclerWrapper(dispatcher, 28);
        Object sliderDefault = SliderFactory.DEFAULT;
        getApplicationContext();
        Slider.imageLoader = new SliderFactory(19);
        // On API 28 and later, any process whose name differs from the package name gets its own
        // WebView data directory suffix, since Android does not let several processes share one
        // WebView data directory.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        Context appContext = getApplicationContext();
        // Audience Network initialisation is skipped when it already ran in this process;
        // AdsInitListener receives the outcome.
        if (!AudienceNetworkAds.isInitialized(appContext)) {
            AudienceNetworkAds.buildInitSettings(appContext).withInitListener(new AdsInitListener()).initialize();
        }
        ConsentListener consentListener = new ConsentListener();
        AdsManager adsManager = AdsManager.getInstance();
        // If the manager is already initialised, the consent listener is only queued and the
        // method returns. If initialisation is in progress, the method returns without queuing it.
        // Otherwise the manager is marked initialised, the listener is queued, and setup continues
        // below under initLock.
        synchronized (adsManager.lock) {
            if (adsManager.initialized) {
                ((ArrayList) adsManager.pendingListeners).add(consentListener);
                return;
            }
            if (adsManager.initializing) {
                adsManager.getStatus().toString();
                return;
            }
            adsManager.initialized = true;
            ((ArrayList) adsManager.pendingListeners).add(consentListener);
        }
        synchronized (adsManager.initLock) {
            try {
                // A RemoteException from connecting or registering callbacks is only logged, and
                // startup still goes on to the thread choice below.
                adsManager.connect(this);
                ((AdsService) adsManager.adsService).registerCallback(new SettingsCallback(adsManager, 0));
                ((AdsService) adsManager.adsService).setAdapterCallback(new ca_2());
            } catch (RemoteException e) {
                AdsLogger.error("MobileAdsSettingManager initialization failed", e);
            }
            U6_2.a(this);
            // Two flag checks decide where initialisation runs: the first match posts an
            // InitRunnable to the background executor, the second posts to the fallback executor,
            // and otherwise startInitialization runs on the current thread.
            if (((Boolean) v7_2.a.r()).booleanValue() && ((Boolean) AdsRegistry.instance.flags.get(U6_2.fa)).booleanValue()) {
                AdsLogger.debug("Initializing on bg thread");
                AdsExecutors.background.execute(new InitRunnable(adsManager, 13, this));
                return;
            }
            if (((Boolean) v7_2.b.r()).booleanValue() && ((Boolean) AdsRegistry.instance.flags.get(U6_2.fa)).booleanValue()) {
                AdsExecutors.fallback.execute(new vx(adsManager, 16, this));
            } else {
                AdsLogger.debug("Initializing on calling thread");
                adsManager.startInitialization(this);
            }
        }
    }

    /**
     * appId is a fixed string later passed to initWithContext; one Gson instance is created per
     * application object.
     */
    public MyApplication() {
        this.appId = "YOUR_ONESIGNAL_APP_ID";
        this.gson = new Gson();
    }
}
