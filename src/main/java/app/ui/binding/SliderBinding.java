/*
 * Wraps a single Slider found under a given view; bind throws NullPointerException naming the
 * resource when the Slider is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import kh.gov.information.app.helpers.bannerslider.Slider;
import androidx.viewbinding.ViewBindings;

public final class SliderBinding {

  public final Slider slider;

  public SliderBinding(Slider slider) {
    this.slider = slider;
  }

  public static SliderBinding bind(View view) {
    int id;
    id = 2131361890;
    Slider slider = ViewBindings.findChildViewById(view, id);
    if (slider != null) {
      // view must be a LinearLayout; otherwise this cast throws ClassCastException before the
      // binding is built.
      LinearLayout rootLayout = (LinearLayout) view;
      return new SliderBinding(slider);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
