package kh.gov.information.app.helpers.imageviewer.common.pager;

import checks.Checks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bumptech.glide.c_2;

import viewpager.BaseViewPager;

import java.util.ArrayList;

import paging.PageChangeListener;

import references.ScrollStateChangedReference;

/**
 * A view pager that supports multitouch gestures.
 * <p>
 * Also suppress IllegalArgumentException during pointer swipes
 */
public final class MultiTouchViewPager extends BaseViewPager {

    public final static int STABLE = 0;
    public boolean isIdle = true;
    public boolean isInterceptionDisallowed;
    public PageChangeListener pageChangeListener;

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Registers a listener that forwards scroll state changes to onPageScrollStateChanged.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The returned listener is kept so onDetachedFromWindow removes this same instance.
        pageChangeListener = c_2.b(this, null, new ScrollStateChangedReference(1, this, MultiTouchViewPager.class, "onPageScrollStateChanged", "onPageScrollStateChanged(I)V", 0), 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null if the pager was never attached, in which case nothing is removed.
        PageChangeListener onPageChangeListener = pageChangeListener;
        if (onPageChangeListener != null) {
            ArrayList<PageChangeListener> arrayList = onPageChangeListeners;
            if (arrayList != null) {
                arrayList.remove(onPageChangeListener);
            }
        }
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Checks.checkNotNullParameter(ev, "ev");
        boolean handled;

        // Interception is toggled only for multi-pointer events while interception is disallowed;
        // every other event passes through unchanged.
        if (ev.getPointerCount() <= 1 || !isInterceptionDisallowed) {
            return super.dispatchTouchEvent(ev);            // Single pointer events or interception allowed: let super handle them
        } else {

            requestDisallowInterceptTouchEvent(false);      // Temporarily allow interception for the multipointer event

            handled = super.dispatchTouchEvent(ev);         // Pass ev to the pager to allow it to handle various scroll events

            // Restores true, the state the branch required, so the earlier disallow request
            // outlives this dispatch.
            requestDisallowInterceptTouchEvent(true);       // restore the disallowed interception state
        }
        return handled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Checks.checkNotNullParameter(ev, "ev");
        boolean intercepted = false;
        // Multi-pointer events are never intercepted, so pinch gestures stay with the child view.
        if (ev.getPointerCount() <= 1) {
            try {
                intercepted = super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException ignored) {
                // ignored
            }
        }
        return intercepted;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Checks.checkNotNullParameter(ev, "ev");
        // IllegalArgumentException from the base pager during pointer swipes is swallowed, and the
        // event is reported as unhandled.
        boolean handled = false;
        try {
            handled = super.onTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            // ignored
        }
        return handled;
    }

    /**
     * Disallows (true) or allows (false) interception of touch events by this multi-touch view pager.
     *
     * @param disallowIntercept whether to disallow interception of this multi-touch view pager.
     */
    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Recorded before calling super so dispatchTouchEvent can read the last requested state.
        isInterceptionDisallowed = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
