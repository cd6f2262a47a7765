// Stand-in for an event-dispatch Runnable of the ExoPlayer copy in Google Mobile Ads: delivers an audio-sink error.
package audio;

import com.google.android.gms.internal.ads.jj;

public final class NewsRepository implements Runnable {
    public final jj dispatcher;
    public final Exception error;
    public final int mode;

    public NewsRepository(jj dispatcher, Exception error, int mode) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only logs; no listener hears it; mode is ignored.
        android.util.Log.w("AudioRenderer", "Audio sink error", error);
    }
}
