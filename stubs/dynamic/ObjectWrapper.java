// Stand-in for play-services-basement ObjectWrapper (com.google.android.gms.dynamic.ObjectWrapper): wraps an object for a remote call.
package dynamic;

public final class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
