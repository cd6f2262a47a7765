// Stand-in for kotlinx-coroutines' ChildHandle under its R8 name: links a job to its parent.
package eb;

public interface j_2 {
    b0_2 getParent();
}
