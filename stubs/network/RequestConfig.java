// Stand-in for FileDownloader's DownloadMgrInitialParams.InitCustomMaker: the downloader's start-up settings.
package network;

import recycler.RecyclerWrapper;

public final class RequestConfig {
    public final int maxNetworkThreads;
    public final boolean flag;
    public RecyclerWrapper wrapper;

    public RequestConfig(int maxNetworkThreads, boolean flag) {
        this.maxNetworkThreads = maxNetworkThreads;
        this.flag = flag;
    }
}
