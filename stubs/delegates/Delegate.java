// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener: told when connectivity changes.
package delegates;

public interface Delegate {
    void onConnectivityChanged(boolean isConnected);
}
