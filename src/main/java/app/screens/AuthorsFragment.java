/*
 * Shows a grid of authors: it inflates the screen, checks that its three required child views
 * exist, and builds a ContentBinding around them. It then sets up a grid adapter and starts an
 * asynchronous getAuthors request, so results arrive after onCreateView has already returned. It
 * also places a banner ad under the grid. The binding lives only between onCreateView and
 * onDestroyView.
 */
package app.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.internal.ads.LibraryStore;

import kh.gov.information.app.common.views.InfoView;

import app.adapters.MultiViewAdapter;
import app.api.ApiClient;
import androidx.fragment.app.Fragment;
import checks.Checks;
import androidx.viewbinding.ViewBindings;
import app.listeners.IndexedListener;
import app.ui.support.ApiCallback;
import app.ui.support.ContentBinding;
import app.utils.AndroidUtils;

public final class AuthorsFragment extends Fragment {
   public MultiViewAdapter adapter;
   public ContentBinding binding;

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared after super so the fragment stops holding the destroyed view tree; any later use
      // of binding fails its Checks.checkNotNull.
      this.binding = null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131558521, container, false);
      // idx always holds the id of the view being looked up, so the exception at the end names the
      // first one that is missing.
      int idx = 2131362175;
      InfoView infoView = (InfoView)ViewBindings.findChildViewById(view, 2131362175);
      if (infoView != null) {
         idx = 2131362190;
         LinearLayout adContainer = (LinearLayout)ViewBindings.findChildViewById(view, 2131362190);
         if (adContainer != null) {
            idx = 2131362380;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362380);
            if (recyclerView != null) {
               LinearLayout linearLayout = (LinearLayout)view;
               this.binding = new ContentBinding(linearLayout, infoView, adContainer, recyclerView, false);
               // Four columns on large screens, two otherwise.
               int spanCount = AndroidUtils.isLargeScreen(this.requireActivity(), this.requireActivity()) ? 4 : 2;
               Activity activity = this.requireActivity();
               this.adapter = new MultiViewAdapter(activity, 3);
               // The result is discarded; requireActivity still throws IllegalStateException if
               // the fragment is not attached.
               this.requireActivity();
               GridLayoutManager layoutManager = new GridLayoutManager(this.requireActivity(), spanCount);
               ContentBinding current = this.binding;
               Checks.checkNotNull(current);
               ((RecyclerView)current.recyclerView).setLayoutManager(layoutManager);
               current = this.binding;
               Checks.checkNotNull(current);
               MultiViewAdapter gridAdapter = this.adapter;
               if (gridAdapter == null) {
                  Checks.throwUninitializedProperty("adapter");
                  throw (RuntimeException)null;
               }

               ((RecyclerView)current.recyclerView).setAdapter(gridAdapter);
               current = this.binding;
               Checks.checkNotNull(current);
               ((InfoView)current.infoView).showLoading();
               // LibraryStore.instance is created on first use and reused by every later request.
               if (LibraryStore.instance == null) {
                  LibraryStore.instance = new LibraryStore();
               }

               LibraryStore repository = LibraryStore.instance;
               if (repository == null) {
                  Checks.throwUninitializedProperty("mInstance");
                  throw (RuntimeException)null;
               }

               // The listener is bound to this fragment and passed with the shared repository into
               // the callback; enqueue runs the call off the main thread and returns at once.
               IndexedListener listener = new IndexedListener(this, 22);
               ApiClient.getService().getAuthors().enqueue(new ApiCallback(repository, 24, listener));
               // The ad placement id comes from a string resource, and the view is added to its
               // container before loadAd is called.
               AdView adView = new AdView(this.requireActivity(), this.getString(2132017153), AdSize.BANNER_HEIGHT_50);
               current = this.binding;
               Checks.checkNotNull(current);
               ((LinearLayout)current.adContainer).addView(adView);
               adView.loadAd();
               current = this.binding;
               Checks.checkNotNull(current);
               linearLayout = (LinearLayout)current.root;
               Checks.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
               return linearLayout;
            }
         }
      }

      // Reached when any of the three lookups returns null; the message uses the resource name of
      // idx, the id that failed.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idx)));
   }
}
