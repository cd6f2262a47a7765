// Stand-in for OneSignal UserManager: the current user and its push subscription.
package com.onesignal.user.internal;

public class h_2 {
    private final b_2 pushSubscription = new b_2();

    public b_2 getPushSubscription() {
        return pushSubscription;
    }
}
