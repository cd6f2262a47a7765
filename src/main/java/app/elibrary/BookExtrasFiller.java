/*
 * Kotlin one-argument function that fills the Bundle used to open an activity for a single book.
 * It writes the book's id, title and file source URL under the keys ID, title and url. All three
 * kind branches write the same three entries, so kind does not change what ends up in the bundle.
 * Each branch returns Unit.INSTANCE because Function1 must return an object.
 */
package app.elibrary;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Checks;

import kh.gov.information.app.ui.e_library.models.Book;

// ======================= BookExtrasFiller (case 0, 1, other) =======================
public final class BookExtrasFiller extends Lambda implements Function1 {
    public final int kind;
    public final Book book;

    public BookExtrasFiller(Book book, int kind) {
        // The argument 1 is the function's arity as Kotlin's Lambda base class records it.
        super(1);
        this.kind = kind;
        this.book = book;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        // The argument is cast to Bundle, so passing any other type throws ClassCastException
        // before any branch runs.
        BaseBundle bundle = (Bundle) o;
        switch (i) {
            case 0:
                Checks.checkParameterNotNull(bundle, "$this$openActivity");
                Book book = this.book;
                bundle.putString("ID", book.getId());
                bundle.putString("title", book.getTitle());
                bundle.putString("url", book.getFileSourceUrl());
                return Unit.INSTANCE;
            case 1:
                Checks.checkParameterNotNull(bundle, "$this$openActivity");
                Book book2 = this.book;
                bundle.putString("ID", book2.getId());
                bundle.putString("title", book2.getTitle());
                bundle.putString("url", book2.getFileSourceUrl());
                return Unit.INSTANCE;
            default:
                Checks.checkParameterNotNull(bundle, "$this$openActivity");
                Book book3 = this.book;
                bundle.putString("ID", book3.getId());
                bundle.putString("title", book3.getTitle());
                bundle.putString("url", book3.getFileSourceUrl());
                return Unit.INSTANCE;
        }
    }
}
