/*
 * A RecyclerView adapter whose rows follow differ: the row count comes from differ's current list,
 * each row is a padded TextView showing String.valueOf of its item, and a row click passes an item
 * to listener.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.itemclicks.ItemClickHandler;

import U2.p_2;

/**
 * A list over the items of its differ, one text row each; a row click hands the item at that
 * position to the listener.
 */
public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public p_2 differ = new p_2();
    public ItemClickHandler listener;

    public ListItemAdapter() {
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // Converts 16 dp to pixels. For example, a density of 3 gives a padding of 48 px.
        int padding = (int) (16 * parent.getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = differ.e(position);
        ((TextView) holder.itemView).setText(String.valueOf(item));
        holder.itemView.setOnClickListener((View view) -> {
            if (listener != null) {
                // The position is read from the holder at click time, not captured at bind time. A
                // row that has moved since it was bound therefore reports its current item.
                listener.onItemClick(differ.e(holder.getAdapterPosition()));
            }
        });
    }
}
