// Stand-in for the Kotlin stdlib's CoroutineContext under a renamed package (type only).
package coroutines;

public interface CoroutineContext {
}
