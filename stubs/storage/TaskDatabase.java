// Stand-in for FileDownloader's FileDownloadDatabase: the download records by id, kept in memory.
package storage;

import android.util.SparseArray;

import model.TaskModel;

public final class TaskDatabase {
    private final SparseArray<TaskModel> records = new SparseArray<>();

    public synchronized TaskModel find(int id) {
        // Nothing in this stub ever adds a record, so find always gives null, while FileDownloader
        // reads its records from its SQLite table.
        return records.get(id);
    }

    public synchronized void clear() {
        records.clear();
    }
}
