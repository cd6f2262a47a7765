/*
 * Reacts to SearchActivity's search field: a submitted query goes to the activity's event handler,
 * and clearing the text empties the result list and hides the info view.
 */
package searchlisteners;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

import handlers.SearchEventHandler;
import kh.gov.information.app.ui.main.activities.SearchActivity;

/**
 * Query text of the search screen: clearing the field empties the result list; a submitted
 * query is searched like the screen's own handler does.
 */
public final class SearchOpenListener implements SearchView.OnQueryTextListener {

    private final SearchActivity activity;

    public SearchOpenListener(SearchActivity activity) {
        this.activity = activity;
    }

    public boolean onQueryTextSubmit(String query) {
        activity.eventHandler.search(query);
        // Returning true marks the submit as handled, so the SearchView skips its default action.
        return true;
    }

    public boolean onQueryTextChange(String newText) {
        // Only an empty field acts here; typed text waits for a submit.
        if (newText == null || newText.isEmpty()) {
            // The adapter is null-checked, while the info view is hidden either way.
            if (activity.adapter != null) {
                activity.adapter.setItems(new ArrayList<>());
                activity.adapter.notifyDataSetChanged();
            }
            activity.getBinding().infoView.hide();
        }
        return true;
    }
}
