/*
 * Shows a paged grid of books. onCreate reads the "ID" and "types" arguments into id and type,
 * falling back to "" when they are absent. onCreateView builds the binding, a grid whose span
 * lookup reads this fragment's adapter, and a scroll listener, then loads the first page.
 * loadBooks picks a request from id and type and queues it with the current page number, so page,
 * id and type must be set before each call.
 */
package app.screens;

import app.api.ApiClient;
import androidx.fragment.app.Fragment;
import checks.Checks;
import app.elibrary.LibraryAdapter;
import androidx.viewbinding.ViewBindings;
import app.listeners.IndexedListener;
import app.paging.ListScrollListener;
import app.ui.binding.FrameInfoBinding;
import app.utils.AndroidUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.LibraryStore;

import java.util.ArrayList;

import kh.gov.information.app.common.views.InfoView;

import retrofit2.Call;

import app.ui.support.MultiHolder;

public final class BooksFragment extends Fragment {
    /**
     * Set to true by loadBooks as soon as a request starts.
     */
    public boolean loading;
    public boolean exhausted;
    public LibraryAdapter adapter;
    public GridLayoutManager layoutManager;
    public FrameInfoBinding binding;
    /**
     * Page numbers start at 1 and are sent unchanged with each request.
     */
    public int page = 1;
    /**
     * The same list object is handed to the adapter in onCreateView.
     */
    public final ArrayList items = new ArrayList();
    public String id = "";
    public String type = "";
    public final ListScrollListener scrollListener = new ListScrollListener(this, 3);

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Needs a live binding, so it may only run between onCreateView and onDestroyView; showLoading
     * is passed straight to the info view.
     */
    public final void loadBooks(boolean showLoading) {
        this.loading = true;
        FrameInfoBinding current = this.binding;
        Checks.checkNotNull(current);
        current.infoView.setLoading(showLoading);

        if (LibraryStore.instance == null) {
            LibraryStore.instance = new LibraryStore();
        }

        LibraryStore repository = LibraryStore.instance;
        if (repository == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw (RuntimeException)null;
        }

        // Copied into locals so the request uses the values current at the moment of the call.
        int page = this.page;
        String id = this.id;
        String type = this.type;
        MultiHolder callback = new MultiHolder(repository, new IndexedListener(this, 23), 24, false);
        Call call = null;
        if (!id.equals("")) {
            // For the one-character strings "1" to "4", hashCode is the character code, 49 to 52;
            // the equals checks keep other strings with the same hash from matching. For example,
            // type "2" gives 50 and calls getBooksByAuthor(id, page).
            switch (type.hashCode()) {
                case 49:
                    if (type.equals("1")) {
                        call = ApiClient.getService().getBooks(id, page);
                        break;
                    }
                    break;
                case 50:
                    if (type.equals("2")) {
                        call = ApiClient.getService().getBooksByAuthor(id, page);
                        break;
                    }
                    break;
                case 51:
                    if (type.equals("3")) {
                        // Types "3" and "4" ignore id and send a fixed sort key with the page.
                        call = ApiClient.getService().getBooksByPopular("popular", page);
                        break;
                    }
                    break;
                case 52:
                    if (type.equals("4")) {
                        call = ApiClient.getService().getBooksByView("most_read", page);
                        break;
                    }
                    break;
            }

            // An unknown type leaves call null, so the request falls back to the unfiltered
            // getBooks(page), the same as an empty id.
            if (call == null) {
                call = ApiClient.getService().getBooks(page);
            }
        } else {
            call = ApiClient.getService().getBooks(page);
        }

        call.enqueue(callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.owner = this.resolveOwner();
        Bundle args = getArguments();
        if (args != null) {
            String value;
            if (args != null) {
                value = args.getString("ID");
            } else {
                value = null;
            }

            // A missing argument becomes "", which makes loadBooks use the unfiltered request.
            this.id = value == null ? "" : value;
            args = getArguments();
            value = args != null ? args.getString("types") : null;
            this.type = value == null ? "" : value;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558522, container, false);
        int idx = 2131362175;
        InfoView info = (InfoView)ViewBindings.findChildViewById(view, 2131362175);
        if (info != null) {
            idx = 2131362380;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362380);
            if (recyclerView != null) {
                FrameLayout frameLayout = (FrameLayout)view;
                this.binding = new FrameInfoBinding(frameLayout, info, recyclerView);
                int spanCount;
                // Five columns on large screens, three otherwise; the span lookup below uses the
                // same count for full-width rows.
                if (AndroidUtils.isLargeScreen(this.requireActivity(), this.requireActivity())) {
                    spanCount = 5;
                } else {
                    spanCount = 3;
                }

                ArrayList list = this.items;
                Activity activity = this.requireActivity();
                this.adapter = new LibraryAdapter(list, activity);
                this.requireActivity();
                GridLayoutManager manager = new GridLayoutManager(this.requireActivity(), spanCount);
                this.layoutManager = manager;
                // Mode 0 makes the lookup read this fragment's adapter on every layout pass, so
                // adapter has to be assigned first, as it is just above.
                manager.mSpanSizeLookup = new GridSpanSizeLookup(this, spanCount, 0);
                FrameInfoBinding current = this.binding;
                Checks.checkNotNull(current);
                GridLayoutManager gridManager = this.layoutManager;
                if (gridManager == null) {
                    Checks.throwUninitializedProperty("layoutManager");
                    throw (RuntimeException)null;
                }

                current.recyclerView.setLayoutManager(gridManager);
                current = this.binding;
                Checks.checkNotNull(current);
                LibraryAdapter gridAdapter = this.adapter;
                if (gridAdapter == null) {
                    Checks.throwUninitializedProperty("adapter");
                    throw (RuntimeException)null;
                }

                current.recyclerView.setAdapter(gridAdapter);
                current = this.binding;
                Checks.checkNotNull(current);
                current.recyclerView.addOnScrollListener(this.scrollListener);
                // Runs only after binding is assigned, because loadBooks reads binding before
                // queuing the request.
                this.loadBooks(true);
                current = this.binding;
                Checks.checkNotNull(current);
                frameLayout = current.frameLayout;
                Checks.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                return frameLayout;
            }
        }

        // Reached when either child view is missing; idx names the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idx)));
    }
}
