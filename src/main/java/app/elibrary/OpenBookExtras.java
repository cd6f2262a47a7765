/*
 * Kotlin function that writes the extras for opening a book list filtered by category or by
 * author. Kind 0 reads title and ID from a BookCat and sets types to 1. Any other kind reads them
 * from a BookAut and sets types to 2. BookClickListener builds it with kind matching the item's
 * class, which the casts require.
 */
package app.elibrary;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Checks;

import java.io.Serializable;

import kh.gov.information.app.ui.e_library.models.BookAut;
import kh.gov.information.app.ui.e_library.models.BookCat;

public final class OpenBookExtras extends Lambda implements Function1 {
    public final int kind;
    public final Serializable book;

    public OpenBookExtras(int kind, Serializable book) {
        super(1);
        this.kind = kind;
        this.book = book;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        BaseBundle bundle = (Bundle) o;
        switch (i) {
            case 0:
                Checks.checkParameterNotNull(bundle, "$this$openActivity");
                BookCat cat = (BookCat) this.book;
                bundle.putString("title", cat.getName());
                bundle.putString("ID", cat.getId());
                // Types is stored as the string "1", not an int, so readers must fetch it with
                // getString.
                bundle.putString("types", "1");
                return Unit.INSTANCE;
            default:
                Checks.checkParameterNotNull(bundle, "$this$openActivity");
                BookAut aut = (BookAut) this.book;
                bundle.putString("title", aut.getName());
                bundle.putString("ID", aut.getId());
                bundle.putString("types", "2");
                return Unit.INSTANCE;
        }
    }
}
