// Stand-in for Guava ImmutableList (as used by Media3): its builder() factory.
package collect;

public final class TrackGroups {
    private TrackGroups() {
    }

    public static TrackGroupsBuilder builder() {
        return new TrackGroupsBuilder();
    }
}
