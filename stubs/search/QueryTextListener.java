// Stand-in for AndroidX SearchView.OnQueryTextListener (void-returning form): search query callbacks.
package search;

public interface QueryTextListener {
    void onQueryTextChange(String newText);

    void onQueryTextSubmit(String query);
}
