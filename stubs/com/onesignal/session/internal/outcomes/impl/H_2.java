// Stand-in for OneSignal's outcome table provider (session outcomes); holds no state.
package com.onesignal.session.internal.outcomes.impl;

public class H_2 {
    public H_2() {
    }
}
