/*
 * Builds an explicit intent for cls, lets the extras function fill a fresh Bundle, and starts the
 * screen from the given activity.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/** Starts a screen with extras filled by a builder lambda. */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void openActivity(Activity activity, Class cls, Function1 extras) {
        Intent intent = new Intent(activity, cls);
        Bundle bundle = new Bundle();
        // A null extras still attaches an empty bundle. The function's return value is ignored.
        if (extras != null) {
            extras.invoke(bundle);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
