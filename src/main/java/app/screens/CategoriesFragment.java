/*
 * Shows a grid of categories. It inflates a FrameInfoBinding, sets up a two- or four-column grid
 * with its adapter, shows the loading state and queues an asynchronous getCategories request. The
 * response goes to a Dispatcher built from the shared LibraryStore and a listener bound to this
 * fragment. The binding is kept only between onCreateView and onDestroyView.
 */
package app.screens;

import app.adapters.MultiViewAdapter;
import app.api.ApiClient;
import androidx.fragment.app.Fragment;
import checks.Checks;
import app.listeners.IndexedListener;
import app.ui.binding.FrameInfoBinding;
import app.ui.support.Dispatcher;
import app.utils.AndroidUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.ads.LibraryStore;

public final class CategoriesFragment extends Fragment {
   public MultiViewAdapter adapter;
   public FrameInfoBinding binding;

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // After this, any use of binding fails its Checks.checkNotNull, so the fragment holds no
      // reference to the destroyed views.
      this.binding = null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      // Unlike the other screens, the missing-view checks are left to the binding's inflate
      // method.
      this.binding = FrameInfoBinding.inflate(inflater, container);
      // Four columns on large screens, two otherwise.
      int spanCount = AndroidUtils.isLargeScreen(this.requireActivity(), this.requireActivity()) ? 4 : 2;
      Activity activity = this.requireActivity();
      this.adapter = new MultiViewAdapter(activity, 3);
      this.requireActivity();
      GridLayoutManager layoutManager = new GridLayoutManager(this.requireActivity(), spanCount);
      FrameInfoBinding current = this.binding;
      Checks.checkNotNull(current);
      current.recyclerView.setLayoutManager(layoutManager);
      current = this.binding;
      Checks.checkNotNull(current);
      MultiViewAdapter gridAdapter = this.adapter;
      if (gridAdapter == null) {
         Checks.throwUninitializedProperty("adapter");
         throw (RuntimeException)null;
      }

      current.recyclerView.setAdapter(gridAdapter);
      current = this.binding;
      Checks.checkNotNull(current);
      // Shown before the request is queued, so the loading state covers the whole wait.
      current.infoView.showLoading();
      // LibraryStore.instance is created on first use and shared with the other screens' requests.
      if (LibraryStore.instance == null) {
         LibraryStore.instance = new LibraryStore();
      }

      LibraryStore repository = LibraryStore.instance;
      if (repository == null) {
         Checks.throwUninitializedProperty("mInstance");
         throw (RuntimeException)null;
      }

      IndexedListener listener = new IndexedListener(this, 24);
      // enqueue returns at once, and the categories reach the listener through the Dispatcher
      // later.
      ApiClient.getService().getCategories().enqueue(new Dispatcher(repository, 24, listener));
      current = this.binding;
      Checks.checkNotNull(current);
      FrameLayout root = current.frameLayout;
      Checks.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }
}
