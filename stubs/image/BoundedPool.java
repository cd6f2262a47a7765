// Stand-in for AndroidX Pools.SimplePool: keeps up to maxSize released objects for reuse.
package image;

import java.util.ArrayDeque;

public class BoundedPool {
    private final int maxSize;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public BoundedPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.maxSize = maxSize;
    }

    public Object acquire() {
        return pool.pollFirst();
    }

    public boolean release(Object instance) {
        // An instance already pooled gives false here; Pools.SimplePool throws
        // IllegalStateException.
        if (pool.size() >= maxSize || pool.contains(instance)) {
            return false;
        }
        pool.addFirst(instance);
        return true;
    }
}
