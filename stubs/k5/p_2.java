// Stand-in for Material EndIconDelegate (R8-renamed): an end icon of a text field; q() refreshes the icon's state.
package k5;

public class p_2 {
    public boolean iconChecked;

    public void q() {
        iconChecked = !iconChecked;
    }
}
