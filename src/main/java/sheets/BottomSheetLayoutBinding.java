/*
 * Gives Object-typed access to the views of two unrelated layouts. The public constructor stores
 * views the lives screen has already found, while inflate loads the language sheet and looks up
 * each of its rows by id. Each instance fills only its own group of fields and leaves the other
 * group null.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;

/**
 * Holder of two layouts under one name:
 * <ul>
 * <li>the lives screen (bottom_sheet_layout): top and bottom ad slots, loading view, tabs and
 * pager, built by the screen with the views it found;</li>
 * <li>the language sheet (layout_language_sheet, {@link #inflate}): title and the Khmer,
 * English, Chinese and cancel rows.</li>
 * </ul>
 */
public final class BottomSheetLayoutBinding {

    public Object root;
    public Object adTop;
    public Object adBottom;
    public Object infoView;
    public Object tabLayout;
    public Object viewPager;

    public Object titleTextView;
    public Object languageKhmerLayout;
    public Object languageEnglishLayout;
    public Object languageChineseLayout;
    public Object cancelLayout;

    /**
     * The arguments come in the order top ad, info view, tabs, bottom ad, pager, which differs
     * from the order of the fields.
     */
    public BottomSheetLayoutBinding(FrameLayout root, AdView adTop, InfoView infoView, TabLayout tabLayout,
                                    AdView adBottom, ViewPager2 viewPager) {
        this.root = root;
        this.adTop = adTop;
        this.infoView = infoView;
        this.tabLayout = tabLayout;
        this.adBottom = adBottom;
        this.viewPager = viewPager;
    }

    /**
     * Every row is looked up at once, so a layout missing any of them fails at inflation rather
     * than at first use.
     */
    private BottomSheetLayoutBinding(LinearLayout root) {
        this.root = root;
        this.titleTextView = required(root, R.id.titleText);
        this.languageKhmerLayout = required(root, R.id.khmerLayout);
        this.languageEnglishLayout = required(root, R.id.englishLayout);
        this.languageChineseLayout = required(root, R.id.chineseLayout);
        this.cancelLayout = required(root, R.id.cancelLayout);
    }

    /** Inflates the language sheet. */
    public static BottomSheetLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller gets a detached root to set as a dialog's
        // content, as the settings screen does.
        return new BottomSheetLayoutBinding((LinearLayout) inflater.inflate(R.layout.layout_language_sheet, null, false));
    }

    private static View required(View parent, int id) {
        View view = parent.findViewById(id);
        if (view == null) {
            // The message names the missing view's resource entry, so the layout at fault can be
            // found.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }
}
