/*
 * A RecyclerView adapter that draws each Address option as a CheckedTextView and keeps the choice
 * in the options' own selected flags. A row tap rewrites those flags, redraws every row with
 * notifyDataSetChanged, and then passes the tapped option to listener's onValueSelected.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import address.Address;

import app.callbacks.ValueCallback;

import java.util.List;

/**
 * Selectable option rows (Address items) with a check mark. A tap toggles the option (single
 * choice clears the others) and tells the listener which option was picked.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        Holder(CheckedTextView text) {
            super(text);
            this.text = text;
        }
    }

    /**
     * Must hold only Address objects, because both binding and clicks cast each entry. A null list
     * shows no rows.
     */
    public List items;
    public final boolean multiSelect;
    public final FragmentActivity activity;
    public ValueCallback listener;

    public OptionAdapter(List items, boolean multiSelect, FragmentActivity activity) {
        this.items = items;
        this.multiSelect = multiSelect;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView text = new CheckedTextView(parent.getContext());
        // Converts 16 dp to pixels. For example, a density of 2 gives a padding of 32 px.
        int padding = (int) (16 * parent.getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Address option = (Address) items.get(position);
        holder.text.setText(option.name);
        holder.text.setChecked(option.selected);
        holder.text.setOnClickListener(view -> {
            // now is read before the single-choice loop below clears the tapped option's own flag.
            boolean now = !option.selected;
            if (!multiSelect) {
                for (Object item : items) {
                    ((Address) item).selected = false;
                }
            }
            // Multiple choice toggles the flag, so a checked option becomes unchecked. Single
            // choice always ends with the tapped option selected, even if it was selected already,
            // so a tap never leaves nothing chosen.
            option.selected = now || !multiSelect;
            // A full refresh is used because, in single choice, any other row may have lost its
            // check.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener is told on every tap, including a multiple-choice tap that
                // unchecked the option. The listener can read option.selected to tell which case
                // it got.
                listener.onValueSelected(option);
            }
        });
    }
}
