// Stand-in for the Google Mobile Ads main-looper handler.
package adsutil;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
