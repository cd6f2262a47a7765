// Stand-in for Media3 DrmSessionManager (DRM_UNSUPPORTED): the app plays no protected content.
package drm;

public final class DrmPolicy {
    public static final DrmPolicy DEFAULT = new DrmPolicy();
    public static final DrmPolicy INSTANCE = DEFAULT;
    public static final DrmPolicy a = DEFAULT;

    private DrmPolicy() {
    }
}
