// Stand-in for the Kotlin stdlib's UNINITIALIZED_VALUE marker of a lazy value.
package Fa;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
