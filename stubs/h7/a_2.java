// Stand-in for Firebase Messaging's proxy-notification preferences (R8-renamed): the messaging shared preferences.
package h7;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    private a_2() {
    }

    public static SharedPreferences j(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
