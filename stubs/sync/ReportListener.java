// Stand-in for Firebase DataTransport SynchronizationGuard.CriticalSection: work run inside the store's transaction.
package sync;

public interface ReportListener {
    Object execute();
}
