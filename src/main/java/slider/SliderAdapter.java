/*
 * Abstract source of slides: callers bind positions 0 through getItemCount() minus one into
 * ImageViews.
 */
package slider;

import android.widget.ImageView;

/**
 * Content of a banner slider: how many slides it has and how one is shown.
 */
public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageView imageView);
}
