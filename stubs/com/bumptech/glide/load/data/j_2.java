// Stand-in for Glide's asset fetcher (AssetPathFetcher): opens a file of the app's assets.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class j_2 implements e_2 {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public j_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    public InputStream open() throws IOException {
        return assets.open(path);
    }

    @Override
    public Object d() {
        // Gives the string "LOCAL" where Glide's fetcher returns the DataSource.LOCAL enum value.
        return "LOCAL";
    }
}
