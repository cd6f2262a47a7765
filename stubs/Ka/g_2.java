// Stand-in for the Kotlin stdlib's CoroutineContext.Element under its R8 name.
package Ka;

public interface g_2 extends i_2 {
    h_2 getKey();
}
