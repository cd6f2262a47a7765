// Stand-in for FileDownloader's per-slot message executor (R8-renamed): one of the slots a message pool owns.
package n7;

import app.ui.support.MultiHolder;

public final class Item {
    public final MultiHolder pool;
    public final int index;

    public Item(MultiHolder pool, int index) {
        this.pool = pool;
        this.index = index;
    }
}
