// Stand-in for kotlinx-coroutines' CancellableContinuation under its R8 name.
package eb;

public interface f_2 extends Ka.d_2 {
}
