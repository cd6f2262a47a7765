// Stand-in for kotlinx-coroutines' StateFlowSlot: a collector's slot in a state flow.
package jobs;

public final class JobHandle extends app.flow.SlotBase {
}
