/*
 * Builds the news list's view tree in code, with no layout file, and hands the views back as one
 * holder. inflate creates every view from the inflater's context, nests them and passes them to
 * the constructor. Callers then attach getRoot to their screen and cast the fields to the view
 * types they need.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.gov.information.app.common.views.InfoView;

/**
 * Views of the news list fragment: a pull-to-refresh list with the info view over it, built in
 * code (root FrameLayout, {@code swipeRefresh} holding {@code recyclerView}, {@code infoView}).
 */
public final class ActivityBinding {

    /**
     * The fields are typed Object, so each use needs a cast back to the type the constructor took.
     */
    public final Object root;
    public final Object infoView;
    public final Object recyclerView;
    public final Object swipeRefresh;

    public ActivityBinding(FrameLayout root, InfoView infoView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(context);
        RecyclerView recyclerView = new RecyclerView(context);
        refresh.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refresh, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the refresh layout so that the FrameLayout draws it on top of the list; both
        // fill the root.
        InfoView infoView = new InfoView(context, null);
        root.addView(infoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ActivityBinding(root, infoView, recyclerView, refresh);
    }

    public Object getRoot() {
        return root;
    }
}
