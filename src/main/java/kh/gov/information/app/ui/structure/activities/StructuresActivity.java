/*
 * Requests the structure list and hosts a TabLayout and a ViewPager2, with StructuresCallback
 * receiving the response through the shared DepartmentLoader. onCreate binds the views, sets the
 * toolbar title from the intent, shows a loading state and starts the request. The binding is a
 * ContentBinding whose fields are reused for other roles: infoView holds the info view, actionView
 * the TabLayout, toolbarBinding the toolbar binding and titleView the ViewPager2. Code that reads
 * this binding must cast each field to the type of that role, not the one its name suggests.
 */
package kh.gov.information.app.ui.structure.activities;

import app.listeners.ClickDispatcher;
import structureevents.StructuresCallback;

import checks.Checks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.support.ContentBinding;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.material.tabs.TabLayout;

import api.DepartmentLoader;

import java.util.ArrayList;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.viewbinding.ViewBindings;

import network.ApiClient;

public final class StructuresActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ContentBinding binding;
    public ArrayList structures = new ArrayList();
    /**
     * Created with this activity when the activity is constructed, so it exists before onCreate
     * passes it to the request.
     */
    public final StructuresCallback callback = new StructuresCallback(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558449, null, false);
        int i4 = 2131361900;
        // The AdView is only checked for presence; it is not stored in the binding.
        if (((AdView) ViewBindings.findChildViewById(inflate, 2131361900)) != null) {
            i4 = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, 2131362175);
            if (infoView != null) {
                i4 = 2131362471;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131362471);
                if (tabLayout != null) {
                    i4 = 2131362512;
                    View findChildView = ViewBindings.findChildViewById(inflate, 2131362512);
                    if (findChildView != null) {
                        ContentBinding bind = ContentBinding.bind(findChildView);
                        // The pager is looked up after the toolbar binding is built, and i4 is
                        // only set to its id in the failure branch below, so the exception still
                        // names the pager.
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131362613);
                        if (viewPager2 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            ContentBinding screenBinding = new ContentBinding();
                            screenBinding.infoView = infoView;
                            screenBinding.actionView = tabLayout;
                            screenBinding.toolbarBinding = bind;
                            screenBinding.titleView = viewPager2;
                            this.binding = screenBinding;
                            setContentView((View) linearLayout);
                            this.activity = this;
                            // String.valueOf turns a missing "title" extra into the four-letter
                            // text "null", which is what the toolbar then shows.
                            String valueOf = String.valueOf(getIntent().getStringExtra("title"));
                            ContentBinding contentBinding = this.binding;
                            if (contentBinding != null) {
                                ((KHMoulTextView) ((ContentBinding) contentBinding.toolbarBinding).titleView).setText(valueOf);
                                ContentBinding contentBinding2 = this.binding;
                                String str = "binding";
                                if (contentBinding2 != null) {
                                    ((ImageView) ((ContentBinding) contentBinding2.toolbarBinding).actionView).setOnClickListener(new ClickDispatcher(this, 1));
                                    ContentBinding contentBinding3 = this.binding;
                                    if (contentBinding3 != null) {
                                        ((InfoView) contentBinding3.infoView).showLoading();
                                        Activity activity = getActivity();
                                        // Uses the same lazily created singleton as
                                        // StructureDetailActivity, so whichever screen runs first
                                        // creates it.
                                        if (DepartmentLoader.mInstance == null) {
                                            DepartmentLoader.mInstance = new DepartmentLoader(activity);
                                        }
                                        DepartmentLoader departmentLoader = DepartmentLoader.mInstance;
                                        if (departmentLoader != null) {
                                            // The loader's items are replaced with a new empty
                                            // list before the request, so earlier results are not
                                            // carried over.
                                            departmentLoader.items = new ArrayList();
                                            // enqueue returns at once; the callback object is
                                            // built from the loader, this screen's callback, 22
                                            // and false.
                                            ApiClient.getApi().getStructure().enqueue(new a2_2(departmentLoader, this.callback, 22, false));
                                            return;
                                        }
                                        Checks.throwUninitialized("mInstance");
                                        throw null;
                                    }
                                }
                                Checks.throwUninitialized(str);
                                throw null;
                            }
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        // Set here because the pager lookup happens after i4 last held the
                        // toolbar's id.
                        i4 = 2131362613;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the back press, finishes through getActivity and applies the two animation
        // resources to the closing transition.
        getActivity().finish();
        getActivity().overridePendingTransition(2130772003, 2130771999);
    }
}
