// Stand-in for the Kotlin runtime's Ref.ObjectRef as captured for a request-options variable.
package common;

public final class GlideOptionsHolder {
    public Object options;
}
