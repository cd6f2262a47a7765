/*
 * Routes each RecyclerView callback to a short method that subclasses can override. getItemCount
 * goes to a(), getItemViewType to c(), onCreateViewHolder to h(), and binding to whichever typed
 * bind methods match the holder's classes. The defaults give zero items and view type 0, so a
 * subclass that overrides nothing shows an empty list. Changes, d() and e() wrap the notify calls.
 */
package app.base;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseHolder;
import app.recycler.BaseViewHolder;

import R1.W_2;

/**
 * Non-generic app adapter over any view holder. Subclasses override either the plain adapter
 * methods or their short forms: {@code a()} item count, {@code c(int)} view type,
 * {@code h(ViewGroup, int)} create and {@code g(W_2, int)} bind. {@code a.c(start, count)} and
 * {@code e(start, count)} report changed and inserted rows, {@code d()} a full change.
 */
public class BaseAdapter extends app.adapter.BaseAdapter<RecyclerView.ViewHolder> {

    /**
     * A single Changes object, so subclasses reach the range-change call as a.c(start, count).
     */
    public final Changes a = new Changes();

    public BaseAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    public int a() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    public int c(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object holder = h(parent, viewType);
        // A subclass with items must override h or onCreateViewHolder, because the default h
        // returns null.
        return (RecyclerView.ViewHolder) holder;
    }

    public W_2 h(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = holder;
        // These checks are independent, not else-if. A holder that belongs to several of these
        // types has each matching bind called, in this order.
        if (item instanceof BaseViewHolder) {
            onBindViewHolder((BaseViewHolder) item, position);
        }
        if (item instanceof BaseHolder) {
            onBindViewHolder((BaseHolder) item, position);
        }
        if (item instanceof W_2) {
            g((W_2) item, position);
        }
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    public void onBindViewHolder(BaseHolder holder, int position) {
    }

    public void g(W_2 holder, int position) {
    }

    /** Whole list changed. */
    public final void d() {
        notifyDataSetChanged();
    }

    /** Rows inserted from {@code start}; a non-positive count refreshes everything. */
    public final void e(int start, int count) {
        // For example, e(5, 0) redraws the whole list instead of announcing an empty insert.
        if (count <= 0) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRangeInserted(start, count);
    }

    /** Change notices for rows of this adapter. */
    public final class Changes {

        public void c(int start, int count) {
            // A negative start asks for a full redraw; for example, c(-1, 3) refreshes every row.
            // Otherwise count is used as given.
            if (start < 0) {
                notifyDataSetChanged();
                return;
            }
            notifyItemRangeChanged(start, count);
        }
    }
}
