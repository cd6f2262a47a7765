// Stand-in for kotlinx-coroutines' SharedFlowSlot: a collector's position in a shared flow's buffer.
package app.flow;

public final class CollectorSlot extends SlotBase {
    public long index = -1;
}
