// Stand-in for Media3 TimedValueQueue: values queued by timestamp.
package playback;

import java.util.ArrayDeque;

public final class Holder {
    public final ArrayDeque<Object[]> values;

    public Holder(int initialCapacity) {
        this.values = new ArrayDeque<>(Math.max(1, initialCapacity));
    }
}
