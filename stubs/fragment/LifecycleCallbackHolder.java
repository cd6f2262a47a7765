// Stand-in for AndroidX FragmentLifecycleCallbacksDispatcher.FragmentLifecycleCallbacksHolder: a registered callback and whether it also hears child fragments.
package fragment;

import androidx.fragment.app.FragmentManager;

public class LifecycleCallbackHolder {
    public final FragmentManager.FragmentLifecycleCallbacks callback;
    public final boolean recursive;

    public LifecycleCallbackHolder(FragmentManager.FragmentLifecycleCallbacks callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }
}
