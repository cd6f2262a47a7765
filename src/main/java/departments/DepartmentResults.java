/*
 * Subclasses supply the screen's state through the abstract accessors, and this class drives
 * search and paging with it. A submitted search or a cleared box resets to page 1 and reloads.
 * onToggled then receives each load's outcome, removes the previous loading row, merges the loaded
 * departments and decides whether another page may follow.
 */
package departments;

import java.util.ArrayList;
import java.util.List;

import api.DepartmentLoader;
import app.adapters.MultiViewAdapter;
import app.callbacks.ToggleCallback;
import app.ui.binding.SearchInfoBinding;
import kh.gov.information.app.common.models.Department;
import search.QueryTextListener;

/**
 * Shared work of the department grid screens (phone and tablet): a submitted search restarts the
 * list at page 1 with the query; a loaded page fills the grid (page 1 replaces it, later pages are
 * appended), and a full page leaves a loading row at the end so that scrolling there asks for
 * the next one.
 */
abstract class DepartmentResults implements ToggleCallback, QueryTextListener {

    abstract SearchInfoBinding binding();

    abstract MultiViewAdapter adapter();

    abstract int page();

    abstract void setPage(int page);

    abstract void setQuery(String query);

    abstract String query();

    abstract void setLoadingState(boolean loading);

    abstract void load(boolean pullDown);

    abstract android.app.Activity activity();

    @Override
    public void onQueryTextSubmit(String query) {
        // A null query counts as empty, and the spaces around the text are dropped before the
        // reload.
        setQuery(query == null ? "" : query.trim());
        setPage(1);
        load(true);
    }

    @Override
    public void onQueryTextChange(String newText) {
        // Reloads only when the box is emptied while a query is active, so typing alone never
        // fetches and clearing an empty box does nothing.
        if ((newText == null || newText.isEmpty()) && !query().isEmpty()) {
            setQuery("");
            setPage(1);
            load(true);
        }
    }

    @Override
    public void onToggled(boolean success) {
        // Cleared first, even when the screen's binding is gone, so that the scroll listener may
        // request pages again.
        setLoadingState(false);
        SearchInfoBinding binding = binding();
        if (binding == null) {
            return;
        }
        MultiViewAdapter adapter = adapter();
        ArrayList<Object> items = adapter.items;
        if (items == null) {
            items = new ArrayList<>();
            adapter.items = items;
        }
        // Taken off before new items are added, so the loading row never ends up in the middle of
        // the list.
        adapter.removeLoadingFooter();
        if (!success) {
            if (page() == 1) {
                binding.infoView.showMessage("Empty!");
            } else {
                binding.infoView.hide();
            }
            return;
        }
        List<Object> loaded = new ArrayList<>();
        // Only the Department entries of the loader's latest result are kept; entries of any other
        // type, or a result that is not a list, count as nothing loaded.
        Object result = DepartmentLoader.getInstance(activity()).items;
        if (result instanceof List) {
            for (Object item : (List<?>) result) {
                if (item instanceof Department) {
                    loaded.add(item);
                }
            }
        }
        if (page() == 1) {
            items.clear();
            items.addAll(loaded);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addAllItems(loaded);
        }
        // A full page means more may follow: with a page size of N, N loaded items add a loading
        // row, while N-1 items end the paging.
        if (loaded.size() >= DepartmentLoader.PAGE_SIZE) {
            adapter.addLoadingFooter();
        }
        if (items.isEmpty()) {
            binding.infoView.showMessage("Empty!");
        } else {
            binding.infoView.hide();
        }
    }
}
