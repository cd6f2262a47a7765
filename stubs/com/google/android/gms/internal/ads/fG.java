// Stand-in for Google Mobile Ads' bundled ExoPlayer MediaSourceEventListener (R8-renamed).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface fG {
    void b(int windowIndex, WG mediaPeriodId, NG loadEventInfo, TG mediaLoadData);

    void e(int windowIndex, WG mediaPeriodId, NG loadEventInfo, TG mediaLoadData);

    void g(int windowIndex, WG mediaPeriodId, TG mediaLoadData);

    void l(int windowIndex, WG mediaPeriodId, NG loadEventInfo, TG mediaLoadData, IOException error, boolean wasCanceled);

    void m(int windowIndex, WG mediaPeriodId, NG loadEventInfo, TG mediaLoadData);
}
