/*
 * Turns a mixed list into image slides. The constructor keeps only the Ad entries, in their order.
 * The slider then asks for the count and binds each position by loading that ad's image URL into
 * the slide's ImageView.
 */
package slider;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.helpers.bannerslider.Slider;

/**
 * Slides made of ads: each slide shows an ad's image (entries that are not ads are skipped).
 */
public final class AdAdapter extends SliderAdapter {

    private final List<Ad> ads = new ArrayList<>();

    /**
     * A null list gives an adapter with no slides, and non-Ad entries are dropped, so positions
     * count ads only.
     */
    public AdAdapter(List<?> items) {
        if (items != null) {
            for (Object item : items) {
                if (item instanceof Ad) {
                    ads.add((Ad) item);
                }
            }
        }
    }

    public Ad getItem(int position) {
        return ads.get(position);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageView imageView) {
        String url = ads.get(position).getImageUrl();
        // A loader set on Slider takes precedence; without one, the default Glide loader of
        // SliderFactory is used.
        if (Slider.imageLoader != null) {
            Slider.imageLoader.loadImage(url, imageView);
        } else {
            SliderFactory.DEFAULT.loadImage(url, imageView);
        }
    }
}
