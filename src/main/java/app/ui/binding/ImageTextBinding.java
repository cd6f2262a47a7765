/*
 * Groups an image, a LinearLayout container and a title TextView, and bind finds all three inside
 * a given view. Two constructors fill the same final fields and differ only in whether the image
 * or the container comes first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kh.gov.information.app.R;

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
   * The overload is chosen by the static types of the first two arguments; either constructor
   * yields the same binding.
   */
  public ImageTextBinding(LinearLayout container, ImageView imageView, TextView titleText) {
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  /**
   * Binds a row that holds an imageView, a container LinearLayout and a titleText. The first
   * missing view throws NullPointerException naming its resource.
   */
  public static ImageTextBinding bind(View view) {
    // id is overwritten before each lookup so that, on failure, the exception names the view last
    // tried and not found.
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(view, id);
      if (container != null) {
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
          return new ImageTextBinding(imageView, container, titleText);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
