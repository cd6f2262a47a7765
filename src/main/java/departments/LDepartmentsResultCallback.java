/*
 * Binds the shared department search and paging logic to the tablet activity. Each accessor reads
 * or writes the activity's own state, so the page, query and loading flag live only in
 * LDepartmentsActivity, and DepartmentResults changes them through these methods.
 */
package departments;

import android.app.Activity;

import app.adapters.MultiViewAdapter;
import app.ui.binding.SearchInfoBinding;
import kh.gov.information.app.ui.department.activities.LDepartmentsActivity;

/**
 * Search box listener and page-load result of the tablet department grid (see DepartmentResults).
 */
public final class LDepartmentsResultCallback extends DepartmentResults {

    private final LDepartmentsActivity activity;

    public LDepartmentsResultCallback(LDepartmentsActivity activity) {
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
        // The flag is passed through unchanged; the shared logic passes true for a fresh search on
        // page 1.
        activity.loadDepartments(pullDown);
    }

    @Override
    Activity activity() {
        return activity;
    }
}
