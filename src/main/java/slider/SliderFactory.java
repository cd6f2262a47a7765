/*
 * Loads slide images with Glide, and clears the view when a slide has no URL.
 */
package slider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading of the banner sliders: slides are fetched and shown with Glide.
 */
public final class SliderFactory {

    public static final SliderFactory DEFAULT = new SliderFactory(0);

    private final int kind;

    public SliderFactory(int kind) {
        this.kind = kind;
    }

    public void loadImage(String url, ImageView imageView) {
        // A null or empty URL clears the drawable, so a reused ImageView never keeps an earlier
        // slide's image.
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        // Glide.with(imageView) ties the request to the view's lifecycle.
        Glide.with(imageView).load(url).into(imageView);
    }
}
