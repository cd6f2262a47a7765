// Stand-in for Firebase Crashlytics KeysMap: custom keys, each cut to a maximum length (the app only creates it).
package storage;

import java.util.HashMap;
import java.util.Map;

public class Buffer {
    public final int maxEntrySize;
    /**
     * Nothing in this stub cuts entries to maxEntrySize, unlike Crashlytics KeysMap, which
     * shortens keys and values that are too long.
     */
    public final Map<String, String> keys = new HashMap<>();

    public Buffer(int maxEntrySize) {
        this.maxEntrySize = maxEntrySize;
    }
}
