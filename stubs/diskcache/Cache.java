// Stand-in for Glide's DiskLruCache: a directory of entries; ending an edit publishes or drops its files.
package diskcache;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class Cache {
    public final File directory;
    public final int valueCount;
    public final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>();

    public Cache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    // Ends the edit of an entry (the editor's entry is its "primary"): on success the written files replace the
    // entry's files, otherwise they are deleted.
    public static void completeEdit(Cache cache, Object editor, boolean success) throws IOException {
        synchronized (cache) {
            for (Entry entry : cache.entries.values()) {
                if (entry.currentEditor != editor) {
                    continue;
                }
                for (int index = 0; index < cache.valueCount; index++) {
                    File dirty = entry.dirtyFiles[index];
                    if (success && dirty.exists()) {
                        File clean = entry.files[index];
                        if (clean.exists() && !clean.delete()) {
                            throw new IOException("cannot replace " + clean);
                        }
                        if (!dirty.renameTo(clean)) {
                            throw new IOException("cannot publish " + dirty);
                        }
                    } else if (dirty.exists() && !dirty.delete()) {
                        throw new IOException("cannot delete " + dirty);
                    }
                }
                // No journal line or size is written, and a failed first edit keeps its entry,
                // whereas DiskLruCache records the edit in its journal and removes such an entry.
                entry.readable = entry.readable || success;
                entry.currentEditor = null;
                return;
            }
        }
    }
}
