// Stand-in for FileDownloader's FileDownloadEventPool: publishes downloader events; keeps the latest one.
package proxy;

import events.ConnectionEvent;

public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    public volatile ConnectionEvent lastEvent;

    public boolean post(ConnectionEvent event) {
        // Notifies no listeners, unlike FileDownloader's event pool.
        lastEvent = event;
        return true;
    }
}
