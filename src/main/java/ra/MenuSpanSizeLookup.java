/*
 * Gives the services menu's GridLayoutManager a span for each position: section headings cover all
 * columns, and everything else covers one.
 */
package ra;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.ui.menu.MainMenuAdapter;
import kh.gov.information.app.ui.main.models.Menu;
import kotlin.jvm.internal.Ref;

/**
 * Spans of the services menu grid: a section heading takes a whole row ({@code spanCount}
 * columns, read when asked so later changes to the shared count apply), every menu tile one
 * column.
 */
public final class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final MainMenuAdapter adapter;
    /**
     * A shared holder rather than an int, so a changed column count is picked up the next time
     * spans are asked for.
     */
    private final Ref.IntRef spanCount;

    public MenuSpanSizeLookup(MainMenuAdapter adapter, Ref.IntRef spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        List<Object> items = adapter.getItems();
        // Out-of-range positions and a null list fall back to one column instead of throwing.
        if (items != null && position >= 0 && position < items.size()) {
            Object item = items.get(position);
            if (item instanceof Menu && "section".equals(((Menu) item).getType())) {
                // Math.max keeps a zero or negative count from producing an invalid span; with 3
                // columns, a heading spans 3.
                return Math.max(1, spanCount.element);
            }
        }
        return 1;
    }
}
