/*
 * Holds the title row at the end of an option list; the constructor leaves its binding for the
 * creator to set.
 */
package services;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import texts.TextBinding;

/**
 * Footer (title) row of an option list.
 */
public final class OptionFooterHolder extends RecyclerView.ViewHolder {

    public TextBinding binding;

    public OptionFooterHolder(View itemView) {
        super(itemView);
    }
}
