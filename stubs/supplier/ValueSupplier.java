// Stand-in for Guava Supplier (as used by Media3): supplies a value.
package supplier;

public interface ValueSupplier {
    Object get();
}
