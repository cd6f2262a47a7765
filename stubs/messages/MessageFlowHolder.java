// Stand-in for FileDownloader's MessageSnapshotFlow.HolderClass: the one message flow.
package messages;

public final class MessageFlowHolder {
    public static final MessageFlow INSTANCE = new MessageFlow();

    private MessageFlowHolder() {
    }
}
