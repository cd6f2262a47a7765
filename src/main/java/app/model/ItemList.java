/*
 * Immutable snapshot of a list of items with a number and a marked flag, where equality and
 * hashing use the items and the flag only.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {

    public final ArrayList items;

    public final boolean marked;

    public final int number;

    public ItemList(int number, List list) {
        // marked always starts false, because no constructor argument sets it.
        boolean marked = false;
        // Copies the given list, so later changes to the caller's list do not show here; a null
        // list throws.
        this.items = new ArrayList(list);
        this.number = number;
        this.marked = marked;
    }

    @Override
    public final boolean equals(Object obj) {
        // Lists with different numbers but equal items compare equal, since number is left out.
        if ((obj instanceof ItemList) && this.items.equals(((ItemList) obj).items) && this.marked == ((ItemList) obj).marked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.marked).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
