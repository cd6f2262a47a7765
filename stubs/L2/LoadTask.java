// Stand-in for Glide's ModelLoader.LoadData: the key of the source and the fetcher that loads it.
package L2;

import com.bumptech.glide.load.data.e_2;

public final class LoadTask {
    public final Object sourceKey;
    public final e_2 fetcher;

    public LoadTask(Object sourceKey, e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
