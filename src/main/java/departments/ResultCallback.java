/*
 * Binds the shared department search and paging logic to the phone activity. Every accessor
 * forwards to DepartmentsActivity, so the page, query and loading flag are kept there and read
 * fresh on each call.
 */
package departments;

import android.app.Activity;

import app.adapters.MultiViewAdapter;
import app.ui.binding.SearchInfoBinding;
import kh.gov.information.app.ui.department.activities.DepartmentsActivity;

/**
 * Search box listener and page-load result of the phone department grid (see DepartmentResults).
 */
public final class ResultCallback extends DepartmentResults {

    private final DepartmentsActivity activity;

    public ResultCallback(DepartmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    SearchInfoBinding binding() {
        return activity.getBinding();
    }

    @Override
    MultiViewAdapter adapter() {
        return activity.getAdapter();
    }

    @Override
    int page() {
        return activity.getPage();
    }

    @Override
    void setPage(int page) {
        activity.setPage(page);
    }

    @Override
    void setQuery(String query) {
        // Receives the trimmed query, or an empty string when the box is cleared or a null query
        // was submitted.
        activity.setSearchQuery(query);
    }

    @Override
    String query() {
        return activity.getSearchQuery();
    }

    @Override
    void setLoadingState(boolean loading) {
        activity.setLoading(loading);
    }

    @Override
    void load(boolean pullDown) {
        activity.loadDepartments(pullDown);
    }

    @Override
    Activity activity() {
        return activity;
    }
}
