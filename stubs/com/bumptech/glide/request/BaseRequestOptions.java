// Stand-in for Glide's BaseRequestOptions: the options a request is loaded with.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class BaseRequestOptions {
    public int placeholderId;
    public int errorId;
    // "centerCrop", "circleCrop", "fitCenter" or null (the view's own scale type)
    public String transform;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public boolean locked;
}
