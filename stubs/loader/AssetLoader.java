// Stand-in for Glide's AssetUriLoader: loads file:///android_asset/ URIs through the fetcher factory.
package loader;

import android.content.res.AssetManager;

public final class AssetLoader implements Loader {
    public final AssetManager assets;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }
}
