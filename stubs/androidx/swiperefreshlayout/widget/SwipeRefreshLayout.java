// Stand-in for AndroidX SwipeRefreshLayout (androidx.swiperefreshlayout.widget.SwipeRefreshLayout): keeps the refreshing flag and calls its listener when a refresh is asked for.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No spinner is drawn and no swipe is detected, unlike AndroidX, so a refresh only follows
 * setRefreshing calls.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public OnRefreshListener mListener;
    public boolean mRefreshing;
    public boolean mScale;
    public int mOriginalOffsetTop;
    public int mSpinnerOffsetEnd;
    public boolean mUsingCustomStart;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    public void setRefreshing(boolean refreshing, boolean notify) {
        if (mRefreshing == refreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (!refreshing) {
            reset();
        } else if (notify && mListener != null) {
            mListener.onRefresh();
        }
    }

    public void reset() {
        mRefreshing = false;
    }

    /**
     * Both colour setters are empty here, unlike AndroidX, which colours the spinner.
     */
    public void setColorSchemeResources(int... colorResIds) {
    }

    public void setColorSchemeColors(int... colors) {
    }


    public interface OnRefreshListener {
        void onRefresh();
    }
}
