// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: makes a fetcher for an asset path.
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assets, String path);
}
