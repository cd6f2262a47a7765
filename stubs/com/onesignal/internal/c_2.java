// Stand-in for OneSignal OneSignalImp: records the context and app id it was started with, holds debug, notifications and user.
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.user.internal.h_2;

import debug.DebugManager;

import push.SdkFactory;

public class c_2 {
    public volatile Context context;
    public volatile String appId;
    private final DebugManager debug = new DebugManager();
    private final SdkFactory.Notifications notifications = new SdkFactory.Notifications(this);
    private final h_2 user = new h_2();

    public c_2() {
    }

    /**
     * Only the context and app id are stored here; nothing is started, unlike OneSignal's
     * initWithContext, which brings up the SDK.
     */
    public void initWithContext(Context context, String appId) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.appId = appId;
    }

    public DebugManager getDebug() {
        return debug;
    }

    public SdkFactory.Notifications getNotifications() {
        return notifications;
    }

    public h_2 getUser() {
        return user;
    }
}
