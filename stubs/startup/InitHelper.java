// Stand-in for FirebaseApp.initializeApp(Context): creates the default app of this process.
package startup;

import android.content.Context;

import appcore.AppInstance;

public final class InitHelper {
    private InitHelper() {
    }

    public static AppInstance initialize(Context context) {
        return AppInstance.initializeApp(context);
    }
}
