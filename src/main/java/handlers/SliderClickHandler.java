/*
 * Handles a tap on a slide. Only when the Slider's adapter is an AdAdapter does it take the ad at
 * the tapped position and open that ad's trimmed link with an ACTION_VIEW intent.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.helpers.bannerslider.Slider;
import slider.AdAdapter;
import slider.OnSlideClickListener;
import slider.SliderAdapter;

/**
 * Taps on the ad banner of the services screen: the tapped ad's link opens in the browser (ads
 * without a link do nothing).
 */
public final class SliderClickHandler implements OnSlideClickListener {

    private final int kind;

    public SliderClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSlideClick(Slider slider, int position) {
        SliderAdapter adapter = slider.getAdapter();
        if (!(adapter instanceof AdAdapter)) {
            return;
        }
        Ad ad = ((AdAdapter) adapter).getItem(position);
        String link = ad.getLinkTo();
        // A blank link, or the literal text "null", counts as no link.
        if (link == null || link.trim().isEmpty() || link.equals("null")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
        // NEW_TASK lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the URI, startActivity throws ActivityNotFoundException, a
        // RuntimeException; it is swallowed so the tap simply does nothing.
        try {
            slider.getContext().startActivity(intent);
        } catch (RuntimeException e) {
            // nothing can open the link
        }
    }
}
