/*
 * Slider adapter backed by a replaceable station list whose size is the slide count. Each bind
 * loads that station's image into the given view with Glide.
 */
package app.slider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.ui.news.models.Station;

import slider.SliderAdapter;

/** Banner slides of stations: one slide per station, showing its image. */
public final class StationSliderAdapter extends SliderAdapter {

    private List<Station> stations = new ArrayList<>();

    public StationSliderAdapter() {
    }

    public List<Station> getStations() {
        return stations;
    }

    public void setStations(List<Station> stations) {
        // A null argument becomes an empty list, so getItemCount never sees null. A non-null list
        // is kept as passed, not copied.
        this.stations = stations != null ? stations : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageView imageView) {
        String image = stations.get(position).getImage();
        // The image string is trimmed before loading, so surrounding spaces do not reach Glide. A
        // null image is passed on as null.
        Glide.with(imageView).load(image != null ? image.trim() : null).into(imageView);
    }
}
