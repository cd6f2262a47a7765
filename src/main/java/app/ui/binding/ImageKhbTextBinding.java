/*
 * Holds an image, its LinearLayout container and a KHBTextView label; the fields are final and
 * only the constructor sets them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import kh.gov.information.app.common.views.KHBTextView;

public final class ImageKhbTextBinding {

  public final ImageView imageView;
  public final LinearLayout container;
  public final KHBTextView textView;

  public ImageKhbTextBinding(ImageView imageView, LinearLayout container, KHBTextView textView) {
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }
}
