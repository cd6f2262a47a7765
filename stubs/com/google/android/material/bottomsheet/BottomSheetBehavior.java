// Stand-in for Material BottomSheetBehavior (com.google.android.material.bottomsheet.BottomSheetBehavior): keeps the sheet's state; settling moves it there at once.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    public int state = STATE_COLLAPSED;

    public int getState() {
        return state;
    }

    /**
     * Stores any value with no check and moves no view, unlike Material, which rejects
     * STATE_DRAGGING and STATE_SETTLING and animates the sheet.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void startSettling(View child, int state, boolean isReleasingView) {
        this.state = state;
        if (child != null) {
            child.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }
}
