// Stand-in for the Kotlin stdlib's EmptyCoroutineContext under its R8 name.
package Ka;

public final class j_2 implements i_2 {
    public static final j_2 D = new j_2();

    private j_2() {
    }

    @Override
    public g_2 e(h_2 key) {
        return null;
    }

    @Override
    public Object g(Object initial, Ta.p_2 operation) {
        return initial;
    }

    @Override
    public i_2 m(h_2 key) {
        return this;
    }

    @Override
    public i_2 n(i_2 context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
