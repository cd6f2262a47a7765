/*
 * Shows the items of a Structure in a 3-column grid. onCreate reads the Structure from the
 * arguments under "data". onCreateView then binds an info view and a RecyclerView, and gives the
 * RecyclerView a MultiViewAdapter plus a GridLayoutManager whose spans come from the kind-0
 * lookup. It shows a loading state and enqueues a getStructure request by the structure's id. The
 * request is wrapped in LocalStorage together with the shared DepartmentLoader and
 * structureCallback. onCreate must have set structure before onCreateView runs, or the request
 * step throws.
 */
package structure;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import app.ui.binding.FrameInfoBinding;

import app.adapters.MultiViewAdapter;

import app.listeners.IndexedListener;

import kh.gov.information.app.common.models.structure.Structure;
import kh.gov.information.app.common.views.InfoView;

import androidx.viewbinding.ViewBindings;

import retrofit2.Call;

import androidx.fragment.app.Fragment;

import network.ApiClient;

import storage.LocalStorage;

public final class StructureItemsFragment extends Fragment {
    /**
     * Assigned in onCreateView; spanSizeLookup reads it through its owner reference and throws if
     * layout happens before it is set.
     */
    public MultiViewAdapter adapter;
    public FrameInfoBinding binding;
    public GridLayoutManager gridLayoutManager;
    /**
     * Stays null when there are no arguments or no "data" entry, and onCreateView then fails at
     * its non-null check.
     */
    public Structure structure;
    private Activity hostActivity;

    /**
     * Kind 0 selects this fragment's mapping: view type 2 takes one column, other types take all
     * 3.
     */
    public final GridSpanSizeLookup spanSizeLookup = new GridSpanSizeLookup(this, 0);

    /**
     * Passed inside the LocalStorage wrapper to the enqueued structure request.
     */
    public final IndexedListener structureCallback = new IndexedListener(this, 2);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws an IllegalStateException if the fragment is not attached to an activity.
        this.hostActivity = requireActivity();
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // The "data" entry must be a Structure, or the cast throws a ClassCastException.
            this.structure = (Structure) (bundle2 != null ? bundle2.getSerializable("data") : null);
        }
    }


    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
        // Uses the fragment's own inflater rather than the parameter.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, since the root becomes the fragment's own
        // view.
        View view = layoutInflater.inflate(2131558536, null, false);
        // Holds the id currently being looked up; when the infoView is found but the RecyclerView
        // is missing, it names the RecyclerView's id in the error below.
        int i = 2131362175;
        InfoView infoView = (InfoView)ViewBindings.findChildViewById(view, 2131362175);
        if (infoView != null) {
            i = 2131362380;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362380);
            if (recyclerView != null) {
                // The binding is built only when both child views exist.
                this.binding = new FrameInfoBinding((FrameLayout)view, infoView, recyclerView);
                Activity context = requireActivity();
                this.adapter = new MultiViewAdapter(context, 0);
                context = requireActivity();
                // Three columns, which the kind-0 lookup's span of 3 fills exactly.
                this.gridLayoutManager = new GridLayoutManager(context, 3);
                FrameInfoBinding fragmentStructureItemsBinding5 = this.binding;
                if (fragmentStructureItemsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MultiViewAdapter multiViewAdapter4 = this.adapter;
                if (multiViewAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                fragmentStructureItemsBinding5.recyclerView.setAdapter(multiViewAdapter4);
                GridLayoutManager gridLayoutManager2 = this.gridLayoutManager;
                if (gridLayoutManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                // The lookup reads this.adapter, which is already assigned above, so layout can
                // safely ask for span sizes.
                GridSpanSizeLookup lookup = this.spanSizeLookup;
                gridLayoutManager2.K = lookup;
                FrameInfoBinding fragmentStructureItemsBinding6 = this.binding;
                if (fragmentStructureItemsBinding6 != null) {
                    fragmentStructureItemsBinding6.recyclerView.setLayoutManager(gridLayoutManager2);
                    FrameInfoBinding fragmentStructureItemsBinding7 = this.binding;
                    if (fragmentStructureItemsBinding7 != null) {
                        // The loading state is shown before the request is enqueued.
                        fragmentStructureItemsBinding7.infoView.showLoading();
                        Activity activity = requireActivity();
                        // Same lazily created shared loader that the about screen uses.
                        if (DepartmentLoader.mInstance == null) {
                            DepartmentLoader.mInstance = new DepartmentLoader(activity);
                        }
                        DepartmentLoader loader = DepartmentLoader.mInstance;
                        if (loader != null) {
                            Structure currentStructure = this.structure;
                            // Throws a NullPointerException if onCreate never received a
                            // Structure.
                            Intrinsics.checkNotNull(currentStructure);
                            String structureId = String.valueOf(currentStructure.getId());
                            Call call = ApiClient.getService().getStructure(structureId);
                            IndexedListener callback = this.structureCallback;
                            // The enqueued callback is this wrapper, not structureCallback
                            // directly.
                            LocalStorage wrapper = new LocalStorage(loader, callback, 20, false);
                            // Retrofit's enqueue runs the request asynchronously, so the root view
                            // is returned before any response arrives.
                            call.enqueue(wrapper);
                            fragmentStructureItemsBinding7 = this.binding;
                            if (fragmentStructureItemsBinding7 != null) {
                                FrameLayout frameLayout = fragmentStructureItemsBinding7.frameLayout;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                return frameLayout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached when either child view is missing; the message adds the resource name of the id
        // held in i.
        String str = "Missing required view with ID: ";
        str = str.concat(view.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }
}
