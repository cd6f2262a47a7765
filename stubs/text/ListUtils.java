// Stand-in for the Kotlin stdlib's StringsKt.trim(CharSequence) under another name.
package text;

import kotlin.text.StringsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
