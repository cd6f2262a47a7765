// Stand-in for Kotlin's IntProgression (kotlin.ranges, R8-renamed): first D, last E, step F.
package Za;

public class d_2 {
    public final int D;
    public final int E;
    public final int F;

    public d_2(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.D = first;
        // Kept as given; Kotlin rounds last to the final value the step reaches.
        this.E = last;
        this.F = step;
    }
}
