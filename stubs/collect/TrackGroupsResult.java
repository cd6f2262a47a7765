// Stand-in for Guava ImmutableList (as used by Media3), the list a track chooser returns.
package collect;

public class TrackGroupsResult<E> extends ArraySequence<E> {
    public TrackGroupsResult(Object[] elements) {
        super(elements);
    }
}
