// Stand-in for the Kotlin stdlib's CollectionsKt.collectionSizeOrDefault(Iterable, 10) under another name.
package app.collections;

import java.util.Collection;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static int collectionSize(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
