// Stand-in for a Kotlin coroutines handle (R8-renamed) whose b() disposes it when the lambda runs.
package mb;

public interface h_2 {
    void b();
}
