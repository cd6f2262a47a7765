/*
 * Attached to a department grid, it reads the owning activity's adapter, grid manager and loading
 * flag on each downward scroll. Near the end of a list that ends in a loading row, it marks the
 * activity as loading, moves to the next page and starts a load that appends to the list instead
 * of replacing it.
 */
package departments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapters.MultiViewAdapter;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.department.activities.DepartmentsActivity;
import kh.gov.information.app.ui.department.activities.LDepartmentsActivity;

/**
 * Paging of the department grids (kind 0 phone, kind 1 tablet): when the grid is scrolled to its
 * loading row (left there after a full page) and nothing is loading, the next page is asked for.
 */
public final class DepartmentScrollListener extends RecyclerView.OnScrollListener {

    private final Object owner;
    /**
     * 0 selects DepartmentsActivity and any other value is treated as LDepartmentsActivity; the
     * owner must be of that type or the casts throw.
     */
    private final int kind;

    public DepartmentScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and scrolls of zero never trigger a load.
        if (dy <= 0) {
            return;
        }
        MultiViewAdapter adapter;
        GridLayoutManager layoutManager;
        boolean loading;
        if (kind == 0) {
            DepartmentsActivity activity = (DepartmentsActivity) owner;
            adapter = activity.getAdapter();
            layoutManager = activity.getGridLayoutManager();
            loading = activity.isLoading();
        } else {
            LDepartmentsActivity activity = (LDepartmentsActivity) owner;
            adapter = activity.getAdapter();
            layoutManager = activity.getGridLayoutManager();
            loading = activity.isLoading();
        }
        List<Object> items = adapter.items;
        if (loading || items == null || items.isEmpty()) {
            return;
        }
        Object last = items.get(items.size() - 1);
        boolean hasMore = last instanceof Department && ((Department) last).isLoading();
        // Fires once the last visible position reaches the row before the loading row: with 20
        // items, positions 18 and 19 qualify, but 17 does not.
        if (!hasMore || layoutManager.findLastVisibleItemPosition() < items.size() - 2) {
            return;
        }
        if (kind == 0) {
            DepartmentsActivity activity = (DepartmentsActivity) owner;
            // Set before the load starts so that the scroll events that follow return early
            // instead of asking for the same page again.
            activity.setLoading(true);
            activity.setPage(activity.getPage() + 1);
            activity.loadDepartments(false);
        } else {
            LDepartmentsActivity activity = (LDepartmentsActivity) owner;
            activity.setLoading(true);
            activity.setPage(activity.getPage() + 1);
            activity.loadDepartments(false);
        }
    }
}
