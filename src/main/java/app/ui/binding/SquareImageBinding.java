/*
 * Holds an image, a SquareLayout and a title TextView; the three fields are final and only the
 * constructor sets them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import kh.gov.information.app.common.views.SquareLayout;

public final class SquareImageBinding {

  public final ImageView imageView;
  public final SquareLayout squareLayout;
  public final TextView titleText;

  public SquareImageBinding(ImageView imageView, SquareLayout squareLayout, TextView titleText) {
    this.imageView = imageView;
    this.squareLayout = squareLayout;
    this.titleText = titleText;
  }
}
