/*
 * Shows one department passed in by the launching intent: onCreate inflates the layout, confirms
 * each required child view exists, builds the binding and sets it as content. It then titles the
 * toolbar with the department's name, wires the close button, shows the info view's loading state
 * and asks the shared DepartmentLoader for that department by id, with departmentListener
 * receiving the result. Back navigation finishes the activity with a custom transition.
 */
package kh.gov.information.app.ui.department.activities;

import app.listeners.ClickDispatcher;
import app.listeners.IndexedListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.NewsDetailAdapter;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.viewbinding.ViewBindings;

import app.ui.support.ContentBinding;

import api.DepartmentLoader;

import app.ui.binding.InfoRecyclerBinding;

public final class DepartmentDetailActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public InfoRecyclerBinding binding;

    public Department department;
    public int position;

    public NewsDetailAdapter contentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // Look up each required child view; the id of the first missing one is reported below.
        int missingId = 2131361900;
        // The ad view is only checked for presence; it is not kept in the binding.
        if ((AdView) ViewBindings.findChildViewById(view, 2131361900) != null) {
            missingId = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(view, 2131362175);
            if (infoView != null) {
                missingId = 2131362380;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362380);
                if (recyclerView != null) {
                    missingId = 2131362512;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                    if (toolbarView != null) {
                        // The toolbar is a nested layout, so its children are reached through this
                        // binding, as titleText and closeButton below.
                        ContentBinding contentBinding = ContentBinding.bind(toolbarView);
                        LinearLayout root = (LinearLayout) view;
                        binding = new InfoRecyclerBinding(root, infoView, recyclerView, contentBinding);
                        setContentView(root);

                        activity = this;
                        // The intent must carry a Department under the "data" extra, because the
                        // title and the load request below use it without a null check.
                        department = (Department) getIntent().getSerializableExtra("data");

                        ((KHMoulTextView) binding.contentBinding.titleText).setText(String.format("%s", department.getName(getActivity())));

                        ((ImageView) binding.contentBinding.closeButton).setOnClickListener(new ClickDispatcher(this, 9));

                        // Loading is shown before the request is made, so the info view already
                        // shows it while the loader works.
                        binding.infoView.showLoading();
                        Activity currentActivity = getActivity();
                        // The loader is created lazily on first use and kept in the static
                        // mInstance field, so later calls here reuse it.
                        if (DepartmentLoader.mInstance == null) {
                            DepartmentLoader.mInstance = new DepartmentLoader(currentActivity);
                        }
                        DepartmentLoader.mInstance.loadDepartment(departmentListener, department.getId());
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // names the view that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Field initialisers run when the activity is constructed, before onCreate, so this listener
     * is non-null when passed to loadDepartment.
     */
    public final IndexedListener departmentListener = new IndexedListener(this, 18);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getActivity().finish();
        // Called after finish so that the given enter and exit animations replace the default
        // closing transition.
        getActivity().overridePendingTransition(2130772003, 2130771999);
    }
}
