// Stand-in for Glide (Downsampler.DecodeCallbacks, renamed): told when bounds are read and when a bitmap is decoded.
package O2;

import android.graphics.Bitmap;

public interface Consumer {
    void applyBitmap(I2.ImageTarget imageTarget, Bitmap bitmap);

    void resetMarkLimit();
}
