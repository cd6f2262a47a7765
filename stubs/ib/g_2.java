// Stand-in for a kotlinx-coroutines flow collector under its R8 name: the suspendable emit entry.
package ib;

public interface g_2 {
    Object b(Object value, Ka.d_2 continuation);
}
