// Stand-in for Glide's lifecycle listener that forgets a lifecycle's request manager when it is destroyed.
package manager;

import androidx.lifecycle.Lifecycle;

public final class RemoveListener {
    public final Object owner;
    public final Lifecycle lifecycle;

    public RemoveListener(Object owner, Lifecycle lifecycle) {
        this.owner = owner;
        this.lifecycle = lifecycle;
    }
}
