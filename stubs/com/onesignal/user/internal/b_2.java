// Stand-in for OneSignal PushSubscription: keeps whether the user is opted in to push.
package com.onesignal.user.internal;

public class b_2 {
    private volatile boolean optedIn = true;

    /**
     * This only sets a flag, while OneSignal's optIn can also ask for notification permission.
     */
    public void optIn() {
        optedIn = true;
    }

    public void optOut() {
        optedIn = false;
    }

    public boolean getOptedIn() {
        return optedIn;
    }
}
