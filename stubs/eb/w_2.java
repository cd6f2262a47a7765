// Stand-in for kotlinx-coroutines' Job.Key (the coroutine-context key of a Job) under its R8 name.
package eb;

public final class w_2 implements Ka.h_2 {
    public static final w_2 E = new w_2();

    private w_2() {
    }
}
