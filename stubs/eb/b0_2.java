// Stand-in for kotlinx-coroutines' Job (kotlinx.coroutines.Job) under its R8 name.
package eb;

public interface b0_2 {
}
