// Stand-in for the Kotlin runtime's Ref.ObjectRef: a mutable reference shared with closures.
package support;

public final class ObjectRef {
    public Object element;

    /**
     * The int argument is ignored, and the Kotlin Ref.ObjectRef has only a constructor with no
     * arguments.
     */
    public ObjectRef(int unused) {
    }
}
