// Stand-in for AndroidX ViewCompat statics: per-view tags.
package insets;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<Object, Object> tagMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
