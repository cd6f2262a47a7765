/*
 * Holds the views of three screen layouts in one class, with kind telling which constructor filled
 * it. The four-view constructor writes each view under two names so a screen can read either; the
 * slider constructor leaves the tab, toolbar and pager slots null, and the other leaves slider and
 * recyclerView null.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holder of the tabbed and slider screen layouts, built from the views the screens find:
 * <ul>
 * <li>kind 10 (applications list): root, tab layout, toolbar binding, view pager;</li>
 * <li>kind 9 (e-library): root, bottom navigation, toolbar binding, view pager (also under
 * {@code bottomNavigation}, {@code contentBinding}, {@code pager});</li>
 * <li>kind 13 (services): root, banner slider, recycler view.</li>
 * </ul>
 */
public final class ELibraryBinding {

    public static Object Companion = new Object();

    /**
     * kind is only stored; neither constructor checks that it matches the slots it fills.
     */
    public final int kind;
    public LinearLayout root;
    public Object tabLayout;
    public Object toolbarBinding;
    public Object viewPager;
    public Object bottomNavigation;
    public Object contentBinding;
    public Object pager;
    public Object slider;
    public Object recyclerView;

    public ELibraryBinding(LinearLayout root, View second, Object toolbarBinding, View pager, int kind) {
        this.kind = kind;
        this.root = root;
        this.tabLayout = second;
        this.bottomNavigation = second;
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = toolbarBinding;
        this.viewPager = pager;
        this.pager = pager;
    }

    public ELibraryBinding(LinearLayout root, View slider, View recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.slider = slider;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
