/*
 * Single-method callback; AddressSelector keeps one in its listener field.
 */
package app.selection.listeners;

import java.util.List;

/** Told the picked options after a selection (one element for a single choice). */
public interface SelectionListener {
    void onSelectionChanged(List selected);
}
