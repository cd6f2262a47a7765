// Stand-in for Glide's ModelCache: a least-recently-used map of a fixed size.
package loader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoaderCache {
    public final long maxSize;
    public final int kind;
    public final Map<Object, Object> entries;

    public LoaderCache(long maxSize, int kind) {
        this.maxSize = maxSize;
        this.kind = kind;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > LoaderCache.this.maxSize;
            }
        };
    }
}
