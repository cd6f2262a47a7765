// Stand-in for Guava ImmutableList.Builder (as used by Media3): collects elements, then builds the immutable list.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class TrackGroupsBuilder {
    private final List<Object> elements = new ArrayList<>();

    public TrackGroupsBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + elements.size());
        }
        elements.add(element);
        return this;
    }

    public TrackGroupsResult build() {
        return new TrackGroupsResult(elements.toArray());
    }
}
