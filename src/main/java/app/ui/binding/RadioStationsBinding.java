/*
 * Hand-written binding: inflate builds the whole tree from the inflater's context with no layout
 * file, and the constructor only unpacks the views. card builds one station card and returns its
 * views in the order card, layout, icon, title. The constructor relies on that order when it casts
 * indexes 2 and 3. Both cards start GONE, so callers must make them visible once filled.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHBTextView;

/**
 * The radio stations page, built in code: two station cards (each a clickable layout with an icon
 * and a title, hidden until filled) with the info view over them.
 */
public final class RadioStationsBinding {

    public final FrameLayout root;
    public final InfoView info;
    public final View card1;
    public final View card2;
    public final View layout1;
    public final View layout2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final TextView title1;
    public final TextView title2;

    /**
     * first and second must be arrays returned by card. The index-based casts throw if their order
     * changes.
     */
    private RadioStationsBinding(FrameLayout root, InfoView info, View[] first, View[] second) {
        this.root = root;
        this.info = info;
        this.card1 = first[0];
        this.layout1 = first[1];
        this.icon1 = (ImageView) first[2];
        this.title1 = (TextView) first[3];
        this.card2 = second[0];
        this.layout2 = second[1];
        this.icon2 = (ImageView) second[2];
        this.title2 = (TextView) second[3];
    }

    private static View[] card(Context context, LinearLayout parent) {
        // 12dp converted to pixels; at density 3.0 this is 36px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        FrameLayout card = new FrameLayout(context);
        // Starts hidden; nothing in this class makes it visible.
        card.setVisibility(View.GONE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setClickable(true);
        layout.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        // Square 56dp icon, which is 112px at density 2.0.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        layout.addView(icon, new LinearLayout.LayoutParams(size, size));
        KHBTextView title = new KHBTextView(context, null);
        title.setPadding(padding, 0, 0, 0);
        // Width 0 with weight 1 lets the title fill whatever the icon leaves in the row.
        layout.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        card.addView(layout);
        parent.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new View[]{card, layout, icon, title};
    }

    public static RadioStationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Cards are appended to the column in call order, so the first card sits above the second.
        View[] first = card(context, column);
        View[] second = card(context, column);
        InfoView info = new InfoView(context, null);
        // Added after the column, so the full-size info view lies over both cards.
        root.addView(info, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // When attach is false or parent is null, the root is returned without a parent.
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new RadioStationsBinding(root, info, first, second);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
