/*
 * Holds a primary and a secondary TextView with a RecyclerView. bind finds them under a given view
 * in the order list, primary, secondary. Three constructors fill the same final fields and differ
 * only in parameter order; bind uses the one that takes the list first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class TwoTextRecyclerBinding {

  public final TextView primaryText;
  public final TextView secondaryText;
  public final RecyclerView recyclerView;

  public TwoTextRecyclerBinding(LinearLayout rootLayout, TextView primaryText,
      TextView secondaryText, RecyclerView recyclerView) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.recyclerView = recyclerView;
  }

  /**
   * The two TextView arguments share a type, so in any of these constructors swapping primaryText
   * and secondaryText compiles but swaps the texts.
   */
  public TwoTextRecyclerBinding(TextView primaryText, RecyclerView recyclerView,
      TextView secondaryText) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.recyclerView = recyclerView;
  }

  public TwoTextRecyclerBinding(RecyclerView recyclerView, TextView primaryText,
      TextView secondaryText) {
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static TwoTextRecyclerBinding bind(View view) {
    int id;
    id = 2131362380;
    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
    if (recyclerView != null) {
      id = 2131362587;
      TextView primaryText = ViewBindings.findChildViewById(view, id);
      if (primaryText != null) {
        id = 2131362588;
        TextView secondaryText = ViewBindings.findChildViewById(view, id);
        if (secondaryText != null) {
          // The view must be a LinearLayout or this cast throws ClassCastException; it runs only
          // after all three lookups have succeeded.
          LinearLayout rootLayout = (LinearLayout) view;
          return new TwoTextRecyclerBinding(recyclerView, primaryText, secondaryText);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
