// Stand-in for the Kotlin function type Function0 under its R8 name.
package Ta;

public interface a_2 {
    Object invoke();
}
