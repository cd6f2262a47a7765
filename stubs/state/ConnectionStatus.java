// Stand-in for FileDownloader's DownloadServiceConnectChangedEvent.ConnectStatus: the download service's link state.
package state;

public enum ConnectionStatus {
    /**
     * Only connected exists in this stub, while the FileDownloader enum also has disconnected and
     * lost.
     */
    connected
}
