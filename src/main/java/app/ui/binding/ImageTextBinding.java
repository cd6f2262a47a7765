package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageTextBinding {

  public final ImageView imageView;
  public final LinearLayout container;
  public final TextView titleText;

  public ImageTextBinding(ImageView imageView, LinearLayout container, TextView titleText) {
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * Takes the same types as the other constructor in another order. Both store identical fields,
   * so either order gives the same binding.
   */
  public ImageTextBinding(LinearLayout container, ImageView imageView, TextView titleText) {
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
