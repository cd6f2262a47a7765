/*
 * RecyclerView adapter over Address options, with one CheckedTextView per row built in code
 * instead of from a layout. The constructor seeds selectedOptions from each Address's checked
 * flag. Each bind attaches a new ItemClickListener that carries this adapter and the row's
 * Address, so click handling runs outside this class. notifyChanged is the public hook for
 * redrawing every row.
 */
package app.selection;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import address.Address;

import app.selection.listeners.SelectionListener;

import java.util.ArrayList;
import java.util.List;

import ui.listeners.ItemClickListener;

/**
 * Option list over Address items with single or multiple choice. A tap goes through
 * ItemClickListener (its default branch), which keeps {@code selectedOptions} and the checked
 * flags in step and tells {@code listener} in single-choice mode.
 */
public final class AddressSelector extends RecyclerView.Adapter<AddressSelector.Holder> {

    /** Click type outside ItemClickListener's named cases, which makes it treat the target as this. */
    public static final int CLICK_TYPE = 99;

    public static final class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        Holder(CheckedTextView text) {
            super(text);
            this.text = text;
        }
    }

    /**
     * Never null: a null argument becomes an empty list.
     */
    public final List options;
    public boolean multiSelect;
    /**
     * Holds the same Address objects as options, not copies, in the order the constructor scan met
     * them.
     */
    public List selectedOptions = new ArrayList();
    public SelectionListener listener;

    public AddressSelector(List options, boolean multiSelect) {
        this.options = options != null ? options : new ArrayList();
        this.multiSelect = multiSelect;
        // Every item is cast to Address, so an element of any other type throws here.
        for (Object item : this.options) {
            if (((Address) item).checked) {
                selectedOptions.add(item);
            }
        }
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView text = new CheckedTextView(parent.getContext());
        // 16dp converted to pixels; at density 2.0 that is 32px on each side.
        int padding = (int) (16 * parent.getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        TypedValue checkMark = new TypedValue();
        // The multiple-choice check mark is used in both single and multiple mode.
        parent.getContext().getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, checkMark, true);
        text.setCheckMarkDrawable(checkMark.resourceId);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The check mark follows option.checked, so a row's state comes from the Address itself,
        // not from selectedOptions.
        Address option = (Address) options.get(position);
        holder.text.setText(option.name);
        holder.text.setChecked(option.checked);
        // A fresh listener on every bind, so a recycled row always acts on the Address it now
        // shows.
        holder.text.setOnClickListener(new ItemClickListener(this, CLICK_TYPE, option));
    }
}
