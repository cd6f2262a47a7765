// Stand-in for Material NavigationBarView (com.google.android.material.navigation.NavigationBarView): a bar of menu items, one selected; selecting an item tells the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

public class NavigationBarView extends FrameLayout {
    private final MenuBuilder menu;
    private final LinearLayout itemsView;
    private OnItemSelectedListener selectedListener;
    private OnItemReselectedListener reselectedListener;
    private int selectedItemId;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menu = new MenuBuilder(context);
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
            if (menuRes != 0) {
                inflateMenu(menuRes);
            }
        }
    }

    /**
     * Items added through this menu appear only after updateItemViews runs, unlike Material, whose
     * item views follow menu changes by themselves.
     */
    public Menu getMenu() {
        return menu;
    }

    /**
     * Takes any number of items, unlike Material, whose bar menu throws IllegalArgumentException
     * past its maximum item count.
     */
    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        updateItemViews();
    }

    /**
     * Builds one plain text view per item with no icon, unlike Material, whose item views show the
     * item's icon and label.
     */
    public void updateItemViews() {
        itemsView.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setId(item.getItemId());
            view.setSelected(item.getItemId() == selectedItemId);
            view.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            itemsView.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (selectedItemId == 0 && menu.size() > 0) {
            selectedItemId = menu.getItem(0).getItemId();
            menu.getItem(0).setChecked(true);
        }
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item == null) {
            return;
        }
        if (itemId == selectedItemId && reselectedListener != null) {
            reselectedListener.onNavigationItemReselected(item);
            return;
        }
        boolean accept = selectedListener == null || selectedListener.onNavigationItemSelected(item);
        if (accept) {
            selectedItemId = itemId;
            item.setChecked(true);
            for (int i = 0; i < itemsView.getChildCount(); i++) {
                itemsView.getChildAt(i).setSelected(itemsView.getChildAt(i).getId() == itemId);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        this.reselectedListener = listener;
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }
}
