// Stand-in for Glide BitmapPool (R8-renamed): takes back a bitmap that a failed decode no longer needs.
package I2;

import android.graphics.Bitmap;

public interface ImageTarget {
    void put(Bitmap bitmap);
}
