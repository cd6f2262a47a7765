// Stand-in for the Kotlin function type Function3 under its R8 name.
package Ta;

public interface q_2 {
    Object invoke(Object first, Object second, Object third);
}
