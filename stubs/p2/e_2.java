// Stand-in for Firebase Messaging's proxy-notification setup task (R8-renamed): records the delegation choice once.
package p2;

import android.content.Context;

import F4.h_2;

public final class e_2 implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final h_2 completion;

    public e_2(Context context, boolean enabled, h_2 completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        // Only records the choice; Firebase also sets the system notification delegate.
        h7.a_2.j(context).edit()
                .putBoolean("proxy_notification_initialized", true)
                .putBoolean("proxy_notification_delegation_enabled", enabled)
                .apply();
        completion.trySetResult(null);
    }
}
