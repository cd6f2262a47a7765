// Stand-in for FileDownloader's MessageSnapshotFlow: where download messages go (receiver and dispatcher).
package messages;

import app.ui.support.MultiHolder;

public final class MessageFlow {
    public volatile MessageReceiver receiver;
    public volatile MultiHolder dispatcher;
}
