/*
 * View holder for a book row; binding starts null and must be assigned after construction.
 */
package app.elibrary;

import android.view.View;

import app.recycler.ViewHolder;

import com.google.android.gms.internal.ads.jj;

//ViewHolder
public final class BookItemHolder extends ViewHolder {
    public jj binding;

    public BookItemHolder(View itemView) {
        super(itemView);
    }
}
