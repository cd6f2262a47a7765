/*
 * View holder; binding starts null and must be assigned after construction.
 */
package app.elibrary;

import android.view.View;

import app.recycler.ViewHolder;

import com.google.android.gms.internal.measurement.a2_2;

//ViewHolder
public final class SubjectHolder extends ViewHolder {
    public a2_2 binding;

    public SubjectHolder(View itemView) {
        super(itemView);
    }
}
