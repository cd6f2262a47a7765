// Stand-in for Firebase Remote Config interop RolloutsState: the set of active rollout assignments.
package rollouts;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = Collections.unmodifiableSet(new HashSet<>(rolloutAssignments));
    }
}
