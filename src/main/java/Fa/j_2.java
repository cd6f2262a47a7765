/*
 * A single shared marker object whose text reads kotlin.Unit.
 */
package Fa;

public final class j_2 {
    public static final j_2 a = new j_2();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
