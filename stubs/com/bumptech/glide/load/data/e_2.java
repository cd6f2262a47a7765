// Stand-in for Glide's DataFetcher: fetches a model's data; d() names where the data comes from.
package com.bumptech.glide.load.data;

public interface e_2 {
    Object d();
}
