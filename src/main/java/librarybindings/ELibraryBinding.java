/*
 * Holds the e-library screen's root layout and the views found in it, so callers reach the bottom
 * navigation, content and pager through fields instead of lookups.
 */
package librarybindings;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.support.ContentBinding;

/**
 * Views of the e-library screen: bottom navigation, toolbar and the pager of its sections.
 */
public final class ELibraryBinding {

    public final LinearLayout root;
    /**
     * Typed as Object, though the constructor only accepts a BottomNavigationView, a
     * ContentBinding and a ViewPager2 for these three, so callers cast when they use them.
     */
    public final Object bottomNavigation;
    public final Object contentBinding;
    public final Object pager;

    public ELibraryBinding(LinearLayout root, BottomNavigationView bottomNavigation,
                           ContentBinding contentBinding, ViewPager2 pager, int kind) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.contentBinding = contentBinding;
        this.pager = pager;
    }
}
