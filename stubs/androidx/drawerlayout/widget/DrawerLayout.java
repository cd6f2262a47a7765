// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout.widget.DrawerLayout): main content plus side drawers that open and close.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private final ArrayList<View> openDrawers = new ArrayList<>();
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private int lockMode;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    boolean isDrawerView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof FrameLayout.LayoutParams && (((FrameLayout.LayoutParams) lp).gravity & (Gravity.START | Gravity.END | Gravity.LEFT | Gravity.RIGHT)) != 0 && ((FrameLayout.LayoutParams) lp).gravity != -1;
    }

    View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                int g = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                if (g == wanted) {
                    return child;
                }
            }
        }
        return null;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        // When no drawer has this gravity, the call does nothing. AndroidX throws
        // IllegalArgumentException here, and in closeDrawer(int) as well.
        if (drawer != null) {
            openDrawer(drawer);
        }
    }

    public void openDrawer(int gravity, boolean animate) {
        // animate is ignored. Drawers appear or vanish at once, and onDrawerSlide and
        // onDrawerStateChanged are never called, unlike the animated AndroidX drawer.
        openDrawer(gravity);
    }

    public void openDrawer(View drawer) {
        if (openDrawers.contains(drawer)) {
            return;
        }
        openDrawers.add(drawer);
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            closeDrawer(drawer);
        }
    }

    public void closeDrawer(int gravity, boolean animate) {
        closeDrawer(gravity);
    }

    public void closeDrawer(View drawer) {
        if (!openDrawers.remove(drawer)) {
            return;
        }
        drawer.setVisibility(View.GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerClosed(drawer);
        }
    }

    public void open() {
        openDrawer(Gravity.START);
    }

    public void close() {
        closeDrawer(Gravity.START);
    }

    public void closeDrawers() {
        for (View drawer : new ArrayList<>(openDrawers)) {
            closeDrawer(drawer);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && openDrawers.contains(drawer);
    }

    public boolean isDrawerOpen(View drawer) {
        return openDrawers.contains(drawer);
    }

    public void setDrawerLockMode(int lockMode) {
        // The mode is only stored. AndroidX keeps one mode per edge and closes open drawers for
        // LOCK_MODE_LOCKED_CLOSED, while getDrawerLockMode here ignores its gravity.
        this.lockMode = lockMode;
    }

    public int getDrawerLockMode(int gravity) {
        return lockMode;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void removeDrawerListener(DrawerListener listener) {
        listeners.remove(listener);
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
