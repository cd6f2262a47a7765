/*
 * A NullPointerException subtype that only passes its message to the superclass.
 */
package Fa;

public final class b_2 extends NullPointerException {
    public b_2(String str) {
        super(str);
    }
}
