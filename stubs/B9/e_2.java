// Stand-in for AppCompat MenuItemImpl (R8 name B9.e_2): c() collapses the item's expanded action view.
package B9;

public class e_2 {
    public boolean actionViewExpanded;

    public boolean c() {
        if (!actionViewExpanded) {
            return false;
        }
        // Only flips the flag; AppCompat also consults the collapse listener and tells the menu.
        actionViewExpanded = false;
        return true;
    }
}
