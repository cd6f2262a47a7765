// Stand-in for the Kotlin stdlib's list builder (kotlin.collections.builders.ListBuilder) under its R8 name: sealed once built.
package Ha;

public final class b_2 {
    public static final b_2 J = new b_2();

    // Backing builder of a sub-list view; null for a root builder.
    public Object H;
    // Number of elements.
    public int F;
    // Read-only once built.
    public boolean G;

    // Throws when the builder has already been sealed.
    public void w() {
        if (G) {
            throw new UnsupportedOperationException();
        }
    }
}
