// Stand-in for a Firebase transport-runtime Provider: supplies one dependency.
package components;

public interface ComponentSource {
    Object get();
}
