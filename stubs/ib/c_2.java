// Stand-in for kotlinx-coroutines' AbstractSharedFlowSlot under its R8 name.
package ib;

public abstract class c_2 {
}
