// Stand-in for AndroidX FragmentHostCallback (androidx.fragment.app.FragmentHostCallback): the activity and context fragments live in.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FragmentHostCallback {
    public final Activity activity;
    public final Context context;
    public final Handler handler;

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
