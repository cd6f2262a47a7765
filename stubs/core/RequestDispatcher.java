// Stand-in for FileDownloader's DownloadMgrInitialParams: keeps the start-up settings of the downloader.
package core;

import network.RequestConfig;

public final class RequestDispatcher {
    public final RequestConfig config;

    public RequestDispatcher(RequestConfig config) {
        this.config = config;
    }
}
