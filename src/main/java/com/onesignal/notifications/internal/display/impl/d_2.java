package com.onesignal.notifications.internal.display.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Notification channel and builder helpers of the app (API 26+). */
public final class d_2 {

    private d_2() {
    }

    /** A default-importance channel named after its id (push messages). */
    public static NotificationChannel e(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** A low-importance channel with the given name (the player notification). */
    public static NotificationChannel f(String id, String name) {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        return channel;
    }

    /** A low-importance channel named after its id (the foreground placeholder). */
    public static NotificationChannel D(String id) {
        return f(id, id);
    }

    public static Notification.Builder c(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
