/*
 * Fragment whose view is a FrameInfoBinding built in onCreateView. That method looks up the info
 * and recycler views by id and shows loading. It also makes sure the shared LibraryStore instance
 * exists and queues the home request with a listener that points back at this fragment. binding is
 * set in onCreateView and cleared in onDestroyView, so anything reached from the asynchronous
 * reply may find it null.
 */
package app.screens;

import app.api.ApiClient;
import androidx.fragment.app.Fragment;
import checks.Checks;
import app.elibrary.LibraryAdapter;
import androidx.viewbinding.ViewBindings;
import app.listeners.IndexedListener;
import app.ui.binding.FrameInfoBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.LibraryStore;
import com.google.android.gms.internal.ads.jj;

import kh.gov.information.app.common.views.InfoView;

/**
 * E-library home tab. It requests its content once per view creation and shows the loading state until
 * the result arrives.
 */
public final class LibraryHomeFragment extends Fragment {
   /**
    * GridSpanSizeLookup in mode 1 reads this field and throws while it is null.
    */
   public LibraryAdapter adapter;
   public GridLayoutManager layoutManager;
   public FrameInfoBinding binding;

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared so the fragment does not hold the destroyed view tree. Anything that reads binding
      // after this sees null.
      this.binding = null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // owner is resolved before any view exists.
      this.owner = this.resolveOwner();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to container; the fragment host attaches the returned root.
      View view = inflater.inflate(2131558524, container, false);
      // idx always holds the id being looked up. When a lookup fails, the message below names the
      // view that was missing.
      int idx = 2131362175;
      InfoView info = (InfoView)ViewBindings.findChildViewById(view, 2131362175);
      if (info != null) {
         idx = 2131362380;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362380);
         if (recyclerView != null) {
            this.binding = new FrameInfoBinding((FrameLayout)view, info, recyclerView);
            // info is the same view the binding holds, so showing loading here needs no null
            // check.
            info.showLoading();
            // Created lazily and shared: GradeScreen reads and creates the same static instance.
            if (LibraryStore.instance == null) {
               LibraryStore.instance = new LibraryStore();
            }

            LibraryStore repository = LibraryStore.instance;
            if (repository == null) {
               Checks.throwUninitializedProperty("mInstance");
               throw (RuntimeException)null;
            }

            IndexedListener listener = new IndexedListener(this, 25);
            // Asynchronous. The result reaches this fragment through the listener after this
            // method returns.
            ApiClient.getService().getHome().enqueue(new jj(repository, 23, listener));
            FrameInfoBinding current = this.binding;
            Checks.checkNotNull(current);
            FrameLayout root = current.frameLayout;
            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
         }
      }

      // Reached only when the info view or recycler view is missing.
      String resourceName = view.getResources().getResourceName(idx);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
