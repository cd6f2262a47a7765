// Stand-in for the Kotlin stdlib's CoroutineContext under its R8 names: get (e), fold (g), minusKey (m), plus (n).
package Ka;

public interface i_2 {
    g_2 e(h_2 key);

    Object g(Object initial, Ta.p_2 operation);

    i_2 m(h_2 key);

    i_2 n(i_2 context);
}
