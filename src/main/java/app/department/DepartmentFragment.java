/*
 * Shows one department's information. onCreate keeps the host activity and reads the Department
 * stored in the arguments under "data". onCreateView then inflates the frame, binds its InfoView
 * and RecyclerView, attaches an empty vertical list adapter, shows the loading state and asks the
 * shared DepartmentLoader to load by the department's id, passing listener. onCreate must run
 * first, since onCreateView reads department.
 */
package app.department;

import checks.Checks;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import java.util.ArrayList;

import app.ui.binding.FrameInfoBinding;

import app.listeners.IndexedListener;
import app.adapters.MultiViewAdapter;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.views.InfoView;

import androidx.viewbinding.ViewBindings;

public final class DepartmentFragment extends Fragment {
    public MultiViewAdapter adapter;
    public FrameInfoBinding binding;
    /**
     * Set only in onCreate and only when arguments exist; otherwise it stays null and reaches the
     * Checks.checkNotNull guard before the load call.
     */
    public Department department;
    private Activity hostActivity;
    /**
     * Passed to DepartmentLoader.load together with the department id.
     */
    public final IndexedListener listener = new IndexedListener(this, 13);


@Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.hostActivity = requireActivity();
        Bundle args=getArguments();
        if (args != null) {
            // The Department must have been stored as a Serializable under the key "data"; any
            // other type there makes the cast throw ClassCastException.
            this.department = (Department) requireArguments().getSerializable("data");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup vieGroup, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(layoutinflater, "inflater");
       View view=layoutinflater .inflate(2131558518,  null, false);
       // Tracks which required child is being looked up, so the failure at the end can name the
       // missing view's resource.
       int missingId=2131362175;
        InfoView infoView=(InfoView) ViewBindings.findChildViewById( view, 2131362175);
        if (infoView != null) {
            missingId=2131362380;
            RecyclerView recyclerView=(RecyclerView) ViewBindings.findChildViewById( view, 2131362380);
            if (recyclerView != null) {
                this.binding = new FrameInfoBinding((FrameLayout)  view, infoView, recyclerView);
                Activity activity=requireActivity();
                MultiViewAdapter newAdapter=new MultiViewAdapter(activity, 1, false);
                newAdapter.items=new ArrayList<>();
                this.adapter=newAdapter;
                requireActivity();
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
                // non-reversed order.
                LinearLayoutManager layoutManager=new LinearLayoutManager(requireActivity(), 1, false);
                FrameInfoBinding binding1=this.binding;
                if (binding1 != null) {
                    MultiViewAdapter currentAdapter=this.adapter;
                    if (currentAdapter != null) {
                        binding1.recyclerView.setAdapter(currentAdapter);
                        FrameInfoBinding binding2=this.binding;
                        if (binding2 != null) {
                            binding2.recyclerView.setLayoutManager(layoutManager);
                            FrameInfoBinding binding3=this.binding;
                            if (binding3 != null) {
                                binding3.infoView.showLoading();
                                Activity activity2=requireActivity();
                                // Lazily creates the loader held in the static field on first use,
                                // bound to whichever activity got here first; later fragments
                                // reuse that same instance.
                                if (DepartmentLoader.mInstance == null) {
                                    DepartmentLoader.mInstance=new DepartmentLoader(activity2);
                                }
                                DepartmentLoader departmentloader=DepartmentLoader.mInstance;
                                if (departmentloader == null) {
                                    Checks.throwUninitialized("mInstance");
                                }
                                Department department1=this.department;
                                Checks.checkNotNull(department1);
                                // The loader is given the id's string form, so the department's id
                                // must be non-null or toString throws.
                                String str =department1.getId().toString();
                                departmentloader.load(listener, str);
                                FrameInfoBinding binding4=this.binding;
                                if (binding4 != null) {
                                    FrameLayout frameLayout=binding4.frameLayout;
                                    Checks.checkExpressionNotNull(frameLayout, "getRoot(...)");
                                    return frameLayout;
                                }
                                Checks.throwUninitialized("binding");
                            }
                            Checks.throwUninitialized("binding");
                        }
                        Checks.throwUninitialized("binding");
                    }
                    Checks.throwUninitialized("adapter");
                }
                Checks.throwUninitialized("binding");
            }
        }
        // Reached only when a child lookup returns null; missingId then holds the id that failed,
        // and the thrown message carries its resource name.
        String resourceName=view.getResources().getResourceName(missingId);
        throw  new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
