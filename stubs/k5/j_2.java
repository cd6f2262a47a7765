// Stand-in for Material DropdownMenuEndIconDelegate (R8 name k5.j_2): u() shows or hides the dropdown.
package k5;

public class j_2 extends p_2 {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
