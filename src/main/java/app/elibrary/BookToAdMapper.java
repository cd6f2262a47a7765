/*
 * Stateless Kotlin function that wraps each Book it receives in a new Ad. It has no fields, so the
 * single INSTANCE can serve every call.
 */
package app.elibrary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Checks;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.ui.e_library.models.Book;

public final class BookToAdMapper extends Lambda implements Function1 {
    public static final BookToAdMapper INSTANCE = new BookToAdMapper(1);

    /**
     * The value goes straight to Lambda as the arity; INSTANCE passes 1.
     */
    public BookToAdMapper(int dummy) {
        super(dummy);
    }

    @Override
    public final Object invoke(Object o) {
        Book book = (Book) o;
        Checks.checkParameterNotNull(book, "book");
        return new Ad(book);
    }
}
