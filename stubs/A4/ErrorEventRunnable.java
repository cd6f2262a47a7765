// Stand-in for Google Mobile Ads' bundled ExoPlayer load-error event runnable (R8-renamed); the window and period of the event are not known here, so it does nothing.
package A4;

import com.google.android.gms.internal.ads.NG;
import com.google.android.gms.internal.ads.TG;

import java.io.IOException;

public final class ErrorEventRunnable implements Runnable {
    public ErrorEventRunnable(Object owner, Object target, NG loadEventInfo, TG mediaLoadData, IOException error, boolean wasCanceled, int kind) {
    }

    @Override
    public void run() {
    }
}
