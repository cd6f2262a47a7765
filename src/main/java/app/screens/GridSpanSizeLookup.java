/*
 * Decides how many grid columns each item takes on three different screens. mode chooses which
 * fragment's adapter is read, and fragment is cast to that type, so a wrong pairing throws
 * ClassCastException. In every mode, an item whose view type is 1 takes one column and any other
 * item fills the whole row. For example, with spanCount 3 a book cell takes 1 column and a header
 * takes all 3. The fragment's adapter must be set before the first layout pass, or getSpanSize
 * throws through throwUninitializedProperty.
 */
package app.screens;

import androidx.fragment.app.Fragment;
import checks.Checks;
import app.elibrary.LibraryAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import app.ui.menu.HomeAdapter;

import kh.gov.information.app.ui.services.ServicesFragment;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int mode; // 0=BooksFragment, 1=LibraryHomeFragment, else=ServicesFragment
    public final Fragment fragment;
    public final int spanCount;

    public GridSpanSizeLookup(Fragment fragment, int spanCount, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.mode) {
            default:
                HomeAdapter adapter = ((ServicesFragment) fragment).adapter;
                if (adapter == null) {
                    Checks.throwUninitializedProperty("adapter");
                    throw (RuntimeException)null;
                }
                return adapter.getItemViewType(position) != 1 ? spanCount : 1;
            case 1:
                LibraryAdapter libAdapter = ((LibraryHomeFragment) fragment).adapter;
                if (libAdapter == null) {
                    Checks.throwUninitializedProperty("adapter");
                    throw (RuntimeException)null;
                }
                return libAdapter.getItemViewType(position) != 1 ? spanCount : 1;
            case 0:
                LibraryAdapter booksAdapter = ((BooksFragment) fragment).adapter;
                if (booksAdapter == null) {
                    Checks.throwUninitializedProperty("adapter");
                    throw (RuntimeException)null;
                }
                return booksAdapter.getItemViewType(position) != 1 ? spanCount : 1;
        }
    }
}
