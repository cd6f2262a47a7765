/*
 * Tells a GridLayoutManager how many spans each menu item takes by asking the adapter for the view
 * type at that position; both type codes give the same answer.
 */
package app.main.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import app.ui.menu.MainMenuAdapter;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;

    public final MainMenuAdapter source;

    public GridSpanSizeLookup(MainMenuAdapter source, int i) {
        super();
        this.type = i;
        this.source = source;
    }


    // view type 2 takes three spans, every other item one
    @Override
    public final int getSpanSize(int p0) {
        // For example, positions whose view types are 1, 2, 1 get spans 1, 3, 1.
        return switch (this.type) {
            case 0 -> source.getItemViewType(p0) == 2 ? 3 : 1;
            default -> source.getItemViewType(p0) == 2 ? 3 : 1;
        };
    }

}
