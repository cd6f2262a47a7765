/*
 * Inflates a search screen and collects an InfoView, a RecyclerView, a SearchView and an included
 * part, which is wrapped with ContentBinding.bind. Lookups run in a fixed order, and the first
 * miss throws NullPointerException naming that view's resource. On success, all four are returned
 * with the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;
import androidx.viewbinding.ViewBindings;

public final class SearchInfoBinding {

  public final LinearLayout rootLayout;
  public final InfoView infoView;
  public final RecyclerView recyclerView;
  public final SearchView searchView;
  public final ContentBinding contentBinding;

  public SearchInfoBinding(LinearLayout rootLayout, InfoView infoView,
      RecyclerView recyclerView, SearchView searchView, ContentBinding contentBinding
  ) {
    this.rootLayout = rootLayout;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.contentBinding = contentBinding;
  }

  public static SearchInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout parameters, and the caller attaches it.
    View root = inflater.inflate(2131558432, null, false);
    // id tracks the view currently looked up, for the error message
    int id;
    id = 2131362175;
    InfoView infoView = ViewBindings.findChildViewById(root, id);
    if (infoView != null) {
      id = 2131362380;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView != null) {
        id = 2131362406;
        SearchView searchView = ViewBindings.findChildViewById(root, id);
        if (searchView != null) {
          id = 2131362512;
          View contentBinding = ViewBindings.findChildViewById(root, id);
          if (contentBinding != null) {
            // Only this last view is wrapped, and only after the three earlier lookups have
            // succeeded, so bind is never called on a screen with views missing.
            ContentBinding contentBindingWrapper = ContentBinding.bind(contentBinding);
            return new SearchInfoBinding((LinearLayout) root, infoView, recyclerView, searchView,
                contentBindingWrapper);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
