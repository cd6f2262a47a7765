// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): keeps the app's default values; fetch completes at once with them (no network).
package config;

import android.content.Context;

import appcore.AppInstance;

import configs.ConfigCacheClient;
import configs.ConfigContainer;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import tasks.ApiClient;
import tasks.TaskResult;

public class RemoteConfig {
    private static RemoteConfig defaultInstance;

    /**
     * Tasks run on the calling thread, where FirebaseRemoteConfig uses a background executor.
     */
    public final Executor executor = Runnable::run;
    public final Context context;
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedCache = new ConfigCacheClient();
    public volatile ConfigSettings settings = new ConfigSettings();
    public volatile long lastFetchTime;

    public RemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized RemoteConfig getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new RemoteConfig(AppInstance.getInstance().applicationContext);
        }
        return defaultInstance;
    }

    public static RemoteConfig instance() {
        return getInstance();
    }

    // There is no server: a fetch only records its time and completes; values stay the defaults.
    public TaskResult fetch() {
        lastFetchTime = System.currentTimeMillis();
        return ApiClient.forResult(null);
    }

    public String getString(String key) {
        String value = read(activatedCache.getCached(), key);
        if (value == null) {
            value = read(defaultsCache.getCached(), key);
        }
        return value != null ? value : "";
    }

    /**
     * This returns the string itself, whereas FirebaseRemoteConfig's getValue returns a
     * FirebaseRemoteConfigValue.
     */
    public String getValue(String key) {
        return getString(key);
    }

    private static String read(ConfigContainer container, String key) {
        if (container == null || container.configs == null) {
            return null;
        }
        JSONObject configs = container.configs;
        return configs.has(key) ? configs.optString(key, null) : null;
    }
}
