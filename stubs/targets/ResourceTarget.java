// Stand-in for Glide's CustomTarget: receives the loaded resource.
package targets;

public abstract class ResourceTarget {
    public ResourceTarget() {
    }

    public abstract void onResourceLoaded(Object resource);

    // Called when loading fails; nothing to do by default.
    public void onLoadFailed() {
    }
}
