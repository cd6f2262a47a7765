// Stand-in for Glide (DataFetcher.DataCallback, renamed): a fetcher reports its data or its failure.
package com.bumptech.glide.load.data;

public interface d_2 {
    void c(Exception error);

    void f(Object data);
}
