// Stand-in for the Kotlin runtime's Ref.BooleanRef (field renamed): a mutable boolean shared with closures.
package runtime;

public final class BooleanHolder {
    public boolean value;
}
