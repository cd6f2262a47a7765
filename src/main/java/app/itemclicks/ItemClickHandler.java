/*
 * A single-method callback that receives the clicked item as an untyped Object.
 */
package app.itemclicks;

/** Told which list item was clicked. */
public interface ItemClickHandler {
    void onItemClick(Object item);
}
