// Stand-in for the Kotlin function type Function2 under its R8 name.
package Ta;

public interface p_2 {
    Object invoke(Object first, Object second);
}
