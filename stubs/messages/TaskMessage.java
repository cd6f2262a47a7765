// Stand-in for FileDownloader's MessageSnapshot: one message about a download's state.
package messages;

public class TaskMessage {
}
