// Stand-in for a Google Mobile Ads listener invoker: reports a video error on the media view; no listener type is known here.
package app.ui.support;

import com.google.android.gms.internal.ads.Ks;
import com.google.android.gms.internal.ads.ri;

public final class SupportTask implements ri {
    public final Ks mediaView;
    public final Throwable error;

    public SupportTask(Ks mediaView, Throwable error, int kind, boolean unused) {
        this.mediaView = mediaView;
        this.error = error;
    }

    @Override
    public void k(Object listener) {
    }
}
