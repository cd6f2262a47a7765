// Stand-in for Glide's DiskLruCache.Entry: one key's files and whether they can be read.
package diskcache;

import java.io.File;

public final class Entry {
    public final String key;
    public final File[] files;
    public final File[] dirtyFiles;
    public boolean readable;
    public Object currentEditor;

    public Entry(File directory, String key, int valueCount) {
        this.key = key;
        this.files = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        for (int index = 0; index < valueCount; index++) {
            files[index] = new File(directory, key + "." + index);
            dirtyFiles[index] = new File(directory, key + "." + index + ".tmp");
        }
    }
}
