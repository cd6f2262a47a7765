// Stand-in for Glide (com.bumptech.glide.Glide): entry point that hands out request managers; loads run on a small thread pool.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static volatile Glide instance;

    public final Context context;
    final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    Context application = context.getApplicationContext();
                    instance = new Glide(application != null ? application : context);
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new RequestManager with no lifecycle, unlike Glide, which hands back one
     * retained manager per activity, fragment or application.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(get(context), null, null, context);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    public RequestManager d(Context activity) {
        return new RequestManager(this, null, null, activity);
    }
}
