/*
 * View holder for one banner slide: it keeps the slide's title and image views and loads an image
 * path into the image view with Glide.
 */
package app.banner.holder;

import app.recycler.ItemHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kh.gov.information.app.helpers.bannerslider.Slider;

public final class BannerViewHolder extends ItemHolder {

  public TextView titleView;

  public ImageView imageView;

  public BannerViewHolder(View container) {
    super(container);
  }

  public void loadImage(String path) {
    // A null path returns without touching the view. A non-null path throws when
    // Slider.imageLoadingService is unset; the service is only checked here, and the image is
    // loaded by Glide straight into imageView.
    if (path == null) return;

    if (Slider.imageLoadingService != null) {
      ImageView target = imageView;
      Glide.with(target)
          .load(path)
          .into(target);
    } else {
      throw new IllegalStateException("ImageLoadingService is null, you " +
          "should call init method first");
    }
  }
}
