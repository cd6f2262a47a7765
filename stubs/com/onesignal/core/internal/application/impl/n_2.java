// Stand-in for OneSignal ApplicationService: holds the application context.
package com.onesignal.core.internal.application.impl;

import android.content.Context;

import application.AppService;

public class n_2 implements AppService {
    private final Context appContext;

    public n_2(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    public Context getAppContext() {
        return appContext;
    }
}
