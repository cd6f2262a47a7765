// Stand-in for a Google Mobile Ads internal remote call.
package remote;

public interface RemoteSender {
    void sendToRemote();
}
