// Stand-in for Glide's GifDrawable: an animated image, shown here by its first frame.
package images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class ImageData extends BitmapDrawable {
    public ImageData(Resources resources, Bitmap firstFrame) {
        super(resources, firstFrame);
    }
}
