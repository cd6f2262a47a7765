/*
 * On a tap, reads the slider's current position and checks it against the adapter's count. A valid
 * position is then reported to up to two slide-click handlers.
 */
package slider;

import android.view.View;

import kh.gov.information.app.helpers.bannerslider.Slider;

/**
 * The slider's page adapter: it knows the slider's content and forwards taps on a slide to the
 * click handler(s) set on it.
 */
public final class SliderListener implements View.OnClickListener {

    private final Slider slider;
    public SliderAdapter adapter;
    public OnSlideClickListener clickHandler;
    public OnSlideClickListener onSlideClickListener;

    public SliderListener(Slider slider) {
        this.slider = slider;
    }

    public int getCount() {
        // With no adapter the count is zero, so every tap is ignored.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public void onClick(View view) {
        int position = slider.getCurrentPosition();
        if (position < 0 || position >= getCount()) {
            return;
        }
        // Both handlers may be set; clickHandler always runs before onSlideClickListener.
        if (clickHandler != null) {
            clickHandler.onSlideClick(slider, position);
        }
        if (onSlideClickListener != null) {
            onSlideClickListener.onSlideClick(slider, position);
        }
    }
}
