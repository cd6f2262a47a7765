// Stand-in for Media3 DrmSessionEventListener.EventDispatcher: sends DRM session events to listeners.
package drm;

public final class DrmEventDispatcher {
}
