// Stand-in for kotlinx-coroutines' SafeCollector under its R8 name: holds the collector's context.
package ib;

public class o_2 {
    public final Ka.i_2 E;

    public o_2(Ka.i_2 collectContext) {
        this.E = collectContext;
    }
}
