// Stand-in for Glide's LifecycleLifecycle: the listeners kept for an AndroidX lifecycle.
package manager;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleAdapter {
    public final Lifecycle lifecycle;
    public final List<Object> listeners = new ArrayList<>();

    public LifecycleAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addListener(Object listener) {
        // Only stores the listener. Glide also replays the current lifecycle state.
        listeners.add(listener);
    }
}
