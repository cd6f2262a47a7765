/*
 * Callback fired with the slider and the tapped slide's adapter position.
 */
package slider;

import kh.gov.information.app.helpers.bannerslider.Slider;

/**
 * Told when a slide of a banner slider is tapped.
 */
public interface OnSlideClickListener {

    void onSlideClick(Slider slider, int position);
}
