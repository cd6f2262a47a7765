/*
 * Inflates one layout, pulls out an InfoView and a RecyclerView, and keeps them with the root
 * FrameLayout in a small holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import kh.gov.information.app.common.views.InfoView;
import androidx.viewbinding.ViewBindings;

public final class FrameInfoBinding {

  public final FrameLayout frameLayout;
  public final InfoView infoView;
  public final RecyclerView recyclerView;

  public FrameInfoBinding(FrameLayout frameLayout, InfoView infoView,
      RecyclerView recyclerView) {
    this.frameLayout = frameLayout;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
  }

  public static FrameInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view to it, so the caller attaches the view.
    View root = inflater.inflate(2131558523, parent, false);
    int id;
    id = 2131362175;
    InfoView infoView = ViewBindings.findChildViewById(root, id);
    if (infoView != null) {
      id = 2131362380;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView != null) {
        return new FrameInfoBinding((FrameLayout) root, infoView, recyclerView);
      }
    }
    // Reached when either lookup fails. id still holds the id just tried, so if the info view is
    // found but the list is not, the message names the resource with id 2131362380.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
