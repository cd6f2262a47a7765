// Stand-in for FileDownloader's FileDownloadThreadPool: the running downloads by id; purge drops the
// ones whose worker has ended.
package pool;

import android.util.SparseArray;

public final class TaskPool {
    public final SparseArray<Thread> running = new SparseArray<>();

    public synchronized void purge() {
        for (int i = running.size() - 1; i >= 0; i--) {
            if (!running.valueAt(i).isAlive()) {
                running.removeAt(i);
            }
        }
    }

    public synchronized boolean contains(int id) {
        Thread worker = running.get(id);
        return worker != null && worker.isAlive();
    }
}
