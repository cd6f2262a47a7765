// Stand-in for the Kotlin stdlib's Continuation (kotlin.coroutines.Continuation) under its R8 name.
package Ka;

public interface d_2<T> {
    i_2 getContext();

    void resumeWith(Object result);
}
