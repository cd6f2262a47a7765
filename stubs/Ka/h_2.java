// Stand-in for the Kotlin stdlib's CoroutineContext.Key under its R8 name.
package Ka;

public interface h_2 {
}
