// Stand-in for AndroidX ActivityResultLauncher (androidx.activity.result.ActivityResultLauncher): starts a registered contract; the result goes to its callback.
package androidx.activity.result;

public final class ActivityResultLauncher {
    final ActivityResultRegistry registry;
    final String key;

    ActivityResultLauncher(ActivityResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    public void launch(Object input) {
        registry.launch(key, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
