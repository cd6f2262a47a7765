// Stand-in for AndroidX core's MathUtils (R8-renamed): clamps a value into a range.
package l4;

public final class a_2 {
    private a_2() {
    }

    public static int h(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
