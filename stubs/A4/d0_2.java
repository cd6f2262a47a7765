// Stand-in for AndroidX Toolbar.ExpandedActionViewMenuPresenter (R8 name A4.d0_2): holds the currently expanded menu item.
package A4;

public class d0_2 {
    public Object G;
}
