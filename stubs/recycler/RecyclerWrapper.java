// Stand-in for FileDownloader's FileDownloadUrlConnection.Creator: connection settings taken from a
// config whose primary and secondary values are the read and connect timeouts in milliseconds.
package recycler;

import app.ui.support.Dispatcher;

public final class RecyclerWrapper {
    public final int readTimeout;
    public final int connectTimeout;
    public final int tag;

    public RecyclerWrapper(Dispatcher config, int tag) {
        this.readTimeout = config.primary instanceof Integer ? (Integer) config.primary : 0;
        this.connectTimeout = config.secondary instanceof Integer ? (Integer) config.secondary : 0;
        this.tag = tag;
    }
}
