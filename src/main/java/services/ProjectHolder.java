/*
 * Holds one saved application row; the constructor leaves the public binding field null for the
 * creator to set.
 */
package services;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import data.DataRepository;

/**
 * One saved application row (company, date, number, fee, type).
 */
public final class ProjectHolder extends RecyclerView.ViewHolder {

    public DataRepository binding;

    public ProjectHolder(View itemView) {
        super(itemView);
    }
}
