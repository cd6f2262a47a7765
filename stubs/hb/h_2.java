// Stand-in for kotlinx-coroutines' FlowCollector under its R8 name: emit (b).
package hb;

public interface h_2 {
    Object b(Object value, Ka.d_2 continuation);
}
