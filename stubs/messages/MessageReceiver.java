// Stand-in for FileDownloader's MessageSnapshotFlow.MessageReceiver: takes each download message.
package messages;

public interface MessageReceiver {
    void broadcastEvent(TaskMessage message);
}
