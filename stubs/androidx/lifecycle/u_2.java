// Stand-in for an R8-outlined string concatenation helper: joins three strings.
package androidx.lifecycle;

public final class u_2 {
    private u_2() {
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
