// Stand-in for the network callback of Glide's connectivity monitor: keeps the owner informed of the network.
package delegates;

import android.net.ConnectivityManager;
import android.net.Network;

public final class DelegateCallback extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;
    public volatile boolean connected;

    public DelegateCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * This only records the state; Glide's callback also tells its listener of the change.
     */
    @Override
    public void onAvailable(Network network) {
        connected = true;
    }

    @Override
    public void onLost(Network network) {
        connected = false;
    }
}
