// Stand-in for Play services base BaseGmsClient connection callbacks.
package common;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
