// Stand-in for FileDownloader's DownloadServiceConnectChangedEvent: the download service connected or not.
package events;

import state.ConnectionStatus;

public final class ConnectionEvent {
    public final ConnectionStatus status;

    public ConnectionEvent(ConnectionStatus status) {
        this.status = status;
    }
}
