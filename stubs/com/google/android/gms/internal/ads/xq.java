// Stand-in for Google Mobile Ads' bundled ExoPlayer Util (R8-renamed): SDK level, post-or-run, channel masks.
package com.google.android.gms.internal.ads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import playback.ChannelUtil;

public final class xq {
    public static final int a = Build.VERSION.SDK_INT;

    private xq() {
    }

    public static boolean g(Handler handler, Runnable runnable) {
        // Unlike ExoPlayer, there is no early false for a dead looper thread.
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** The channel mask for a channel count; this older copy knows counts up to 8 only. */
    public static int o(int channelCount) {
        return channelCount <= 8 ? ChannelUtil.channelMaskFor(channelCount) : 0;
    }
}
