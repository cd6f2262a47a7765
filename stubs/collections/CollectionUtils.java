// Stand-in for the Kotlin stdlib's CollectionsKt.listOf / arrayListOf under another name.
package collections;

import java.util.ArrayList;
import java.util.Arrays;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList listOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList arrayListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }
}
