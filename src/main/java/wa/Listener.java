/*
 * Callback carrying an option sheet's picked items as a raw List, so receivers cast the elements
 * themselves.
 */
package wa;

import java.util.List;

/** Told which options were picked in an option sheet (one element for a single choice). */
public interface Listener {
    void onItemsSelected(List selectedItems);
}
