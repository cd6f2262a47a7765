/*
 * Inflates a screen holding an included toolbar part, an InfoView and a RecyclerView, and keeps
 * them with the root LinearLayout. The toolbar view is wrapped by ContentBinding.bind before the
 * other lookups run, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.R;
import androidx.viewbinding.ViewBindings;

public final class InfoRecyclerBinding {

  public final LinearLayout rootLayout;
  public final InfoView infoView;
  public final RecyclerView recyclerView;
  public final ContentBinding contentBinding;

  public InfoRecyclerBinding(LinearLayout rootLayout, InfoView infoView,
      RecyclerView recyclerView,
      ContentBinding contentBinding) {
    this.rootLayout = rootLayout;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the toolbar, info and list layout; a missing view throws NullPointerException naming
   * the first one not found.
   */
  public static InfoRecyclerBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, no parent supplies layout parameters and nothing
    // is attached, so the caller places the returned root.
    View root = inflater.inflate(R.layout.activity_info_recycler, null, false);
    int id = R.id.contentBinding;
    // The included part is searched first, so when it is absent the error names
    // R.id.contentBinding even if later views are missing too.
    View toolbar = ViewBindings.findChildViewById(root, id);
    if (toolbar != null) {
      ContentBinding contentBinding = ContentBinding.bind(toolbar);
      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(root, id);
      if (infoView != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
          // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
          return new InfoRecyclerBinding((LinearLayout) root, infoView, recyclerView, contentBinding);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
