// Stand-in for Kotlin's IntRange (kotlin.ranges, R8-renamed): f(value) tells whether value lies in D..E.
package Za;

public final class e_2 extends d_2 {
    public e_2(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean f(int value) {
        return D <= value && value <= E;
    }

    @Override
    public String toString() {
        return D + ".." + E;
    }
}
