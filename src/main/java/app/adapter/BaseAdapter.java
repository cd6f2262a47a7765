/*
 * A generic RecyclerView adapter base that stores the host activity in two public fields, activity
 * and context. Both are set once from the constructor argument and are reachable from subclasses
 * and from click handlers built on them.
 */
package app.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters: keeps the hosting activity (also under the name
 * {@code context}) for inflating rows and starting screens from clicks.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Activity activity;

    public Activity context;

    public BaseAdapter(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }
}
