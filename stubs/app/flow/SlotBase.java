// Stand-in for kotlinx-coroutines' AbstractSharedFlowSlot: base of a collector's slot in a shared flow.
package app.flow;

public abstract class SlotBase {
}
