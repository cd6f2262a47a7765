/*
 * Shows an e-library screen of pages in a ViewPager2 with a bottom navigation bar. onCreate checks
 * the required child views, builds the binding, sets it as content and reads a title, falling back
 * to a string resource. It then gives the pager its adapter, turns off swiping so pages change
 * only from code, keeps up to five offscreen pages alive, hooks item selection and a page change
 * callback, and wires the close button.
 */
package kh.gov.information.app.ui.e_library.activities;

import app.listeners.IndexedListener;
import app.listeners.ClickDispatcher;

import binding.ELibraryBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kh.gov.information.app.base.BaseActivity;

import androidx.viewbinding.ViewBindings;

import app.ui.support.ContentBinding;

import app.elibrary.LibraryPagerAdapter;
import callbacks.PageChangeListener;

public final class ELibraryActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ELibraryBinding binding;

    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // Look up each required child view; the id of the first missing one is reported below.
        int missingId = 2131361982;
        // The LinearLayout is only checked for presence; it is not passed to the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361982) != null) {
            missingId = 2131362287;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131362287);
            if (bottomNavigation != null) {
                missingId = 2131362512;
                View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                if (toolbarView != null) {
                    ContentBinding contentBinding = ContentBinding.bind(toolbarView);
                    // The toolbar binding is built before the pager lookup, so missingId moves to
                    // the pager's id only after the toolbar was found.
                    missingId = 2131362613;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362613);
                    if (pager != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new ELibraryBinding(root, bottomNavigation, contentBinding, pager, 9);
                        setContentView(root);

                        title = getIntent().getStringExtra("title");
                        if (title == null) {
                            title = getString(2132017194);
                        }

                        // Must follow the binding assignment, since setupViewPager reads
                        // binding.pager.
                        setupViewPager();

                        ((BottomNavigationView) binding.bottomNavigation).setOnItemSelectedListener(new IndexedListener(this, 21));
                        ((ViewPager2) binding.pager).setUserInputEnabled(false);

                        ((ViewPager2) binding.pager).setOffscreenPageLimit(5);

                        ((ViewPager2) binding.pager).registerOnPageChangeCallback(new PageChangeListener(this, 0));

                        ((ImageView) ((ContentBinding) binding.contentBinding).closeButton).setOnClickListener(new ClickDispatcher(this, 16));
                        return;
                    }
                }
            }
        }
        // missingId holds the id of the lookup that returned null, resolved here to its resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Gives the pager a LibraryPagerAdapter built from this activity's fragment manager and
     * lifecycle.
     */
    private void setupViewPager() {
        LibraryPagerAdapter pagerAdapter = new LibraryPagerAdapter(
                getSupportFragmentManager(), getLifecycle(), 0);

        ((ViewPager2) binding.pager).setAdapter(pagerAdapter);
    }
}
