/*
 * Click handler for a list row that opens EBooksActivity with extras describing the tapped
 * category or author. The kind field picks the branch, and the resulting OpenBookExtras function
 * is handed, with the owning adapter's context, to AndroidUtils.startActivityWithExtras.
 */
package app.elibrary;

import android.view.View;

import app.adapters.MultiViewAdapter;
import app.utils.AndroidUtils;

import app.base.BaseAdapter;

import checks.Checks;

import java.io.Serializable;

import kh.gov.information.app.ui.e_library.activities.EBooksActivity;
import kh.gov.information.app.ui.e_library.models.BookAut;
import kh.gov.information.app.ui.e_library.models.BookCat;

public final class BookClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiViewAdapter owner;
    public final Serializable book;

    public BookClickListener(MultiViewAdapter owner, Serializable book, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 treats book as a BookCat and builds extras of kind 0. Any other kind treats it as
        // a BookAut and uses kind 1. The caller must therefore pair kind with the matching model
        // type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                BaseAdapter adapter = this.owner;
                Checks.checkParameterNotNull(adapter, "this$0");
                Serializable item = this.book;
                Checks.checkParameterNotNull(item, "$book");
                OpenBookExtras extras = new OpenBookExtras(0, (BookCat) item);
                AndroidUtils.startActivityWithExtras(adapter.context, EBooksActivity.class, extras);
                return;
            default:
                BaseAdapter adapter2 = this.owner;
                Checks.checkParameterNotNull(adapter2, "this$0");
                Serializable item2 = this.book;
                Checks.checkParameterNotNull(item2, "$book");
                OpenBookExtras extras2 = new OpenBookExtras(1, (BookAut) item2);
                AndroidUtils.startActivityWithExtras(adapter2.context, EBooksActivity.class, extras2);
                return;
        }
    }
}
