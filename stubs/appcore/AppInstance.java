// Stand-in for Firebase common FirebaseApp: the default app of this process with its application context.
package appcore;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AppInstance {
    private static AppInstance defaultApp;

    public final String name = "[DEFAULT]";
    public final Context applicationContext;
    public final Context context;
    private volatile boolean deleted;
    private volatile boolean dataCollectionEnabled = true;

    private AppInstance(Context context) {
        Context app = context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
        this.context = this.applicationContext;
    }

    /**
     * Needs no options here; FirebaseApp gives null when resources hold none.
     */
    public static synchronized AppInstance initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new AppInstance(context);
        }
        return defaultApp;
    }

    public static synchronized AppInstance getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public boolean isDataCollectionEnabled() {
        checkNotDeleted();
        return dataCollectionEnabled;
    }

    public String getPersistenceKey() {
        // Encodes the package name where FirebaseApp encodes its application id.
        return encode(name) + "+" + encode(applicationContext.getPackageName());
    }

    private static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
