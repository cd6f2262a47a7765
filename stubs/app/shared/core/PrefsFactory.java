// Stand-in for a Google Mobile Ads StrictMode-safe prefs Callable: opens the app's default SharedPreferences.
package app.shared.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PrefsFactory implements Callable<SharedPreferences> {
    private final Context context;

    public PrefsFactory(Context context, int kind) {
        this.context = context;
    }

    @Override
    public SharedPreferences call() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
