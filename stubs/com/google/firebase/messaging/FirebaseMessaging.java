// Stand-in for Firebase Messaging (FirebaseMessaging): hands out a token generated and kept on this device (no server).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import appcore.AppInstance;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    // The token store of the process; created with the first instance.
    public static Object k;
    private static FirebaseMessaging instance;

    public final AppInstance a;
    public final Executor f;

    private FirebaseMessaging(AppInstance app) {
        this.a = app;
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase-Messaging-Task");
            thread.setDaemon(true);
            return thread;
        });
        this.f = executor;
    }

    /**
     * Later calls return the first instance whatever app is passed, unlike Firebase, which gives
     * each app its own instance.
     */
    public static synchronized FirebaseMessaging getInstance(AppInstance app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
            k = app.applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        }
        return instance;
    }

    // Returns the stored token, generating and storing one on first use.
    public String blockingGetToken() {
        a.checkNotDeleted();
        SharedPreferences store = (SharedPreferences) k;
        synchronized (FirebaseMessaging.class) {
            String token = store.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
                store.edit().putString("token", token).commit();
            }
            return token;
        }
    }
}
