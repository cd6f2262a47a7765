/*
 * Shows a department's news in a vertical list. onCreate reads the Department from the arguments;
 * onCreateView then binds the layout, attaches an adapter that starts from an empty News, shows
 * the loading state and asks the shared DepartmentLoader for that department's news. The
 * department must be set by onCreate before onCreateView reaches the not-null check, so the
 * fragment needs a "data" argument.
 */
package app.news.ui;

import app.news.adapter.NewsDetailAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import app.ui.binding.FrameInfoBinding;

import androidx.fragment.app.FragmentManager;

import checks.Checks;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.InfoView;

import app.listeners.IndexedListener;

import fragments.BaseFragment;

import androidx.viewbinding.ViewBindings;

/**
 * Lists the news of the department passed in the "data" argument.
 */
public final class DepartmentNewsFragment extends BaseFragment {
    public LinearLayoutManager layoutManager;
    public NewsDetailAdapter adapter;
    public Department department;
    public int savedIndex;
    public FrameInfoBinding binding;
    /**
     * Built with this fragment and 3, and handed to the loader together with the department id
     * when news is requested.
     */
    public final IndexedListener newsListener = new IndexedListener(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = requireActivity();
        // Without arguments, department stays null, which the later not-null check in onCreateView
        // then runs into.
        if (getArguments() != null) {
            department = (Department) requireArguments().getSerializable("data");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558515, null, false);
        // missingId is set before each lookup, so the exception at the end names the view that was
        // absent.
        int missingId = 2131362175;
        InfoView infoView = (InfoView) ViewBindings.findChildViewById(view, 2131362175);
        if (infoView != null) {
            missingId = 2131362380;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362380);
            if (recyclerView != null) {
                FrameLayout root = (FrameLayout) view;
                this.binding = new FrameInfoBinding(root, infoView, recyclerView);
                Activity currentActivity = requireActivity();
                News news = new News();
                FragmentManager childFragmentManager = getChildFragmentManager();
                adapter = new NewsDetailAdapter(currentActivity, news, childFragmentManager);
                requireActivity();
                // Orientation 1 is vertical, and the list is not reversed.
                layoutManager = new LinearLayoutManager(requireActivity(), 1, false);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.infoView.showLoading();
                Activity loaderActivity = requireActivity();
                // The loader is created once, with the first activity that asks for it, and every
                // later fragment reuses that same instance.
                if (DepartmentLoader.mInstance == null) {
                    DepartmentLoader.mInstance = new DepartmentLoader(loaderActivity);
                }
                DepartmentLoader loader = DepartmentLoader.mInstance;
                Checks.checkNotNull(department);
                String departmentId = department.getId().toString();
                loader.loadNews(newsListener, departmentId);
                return binding.frameLayout;
            }
        }
        // Reached only when one of the two child view lookups returns null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
