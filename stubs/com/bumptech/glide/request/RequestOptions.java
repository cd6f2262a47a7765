// Stand-in for Glide's RequestOptions: placeholder/error drawables, a transformation and the disk cache strategy.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions extends BaseRequestOptions {
    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions centerCrop() {
        transform = "centerCrop";
        return this;
    }

    public RequestOptions circleCrop() {
        transform = "circleCrop";
        return this;
    }

    // Fit the image inside the view.
    public RequestOptions g() {
        transform = "fitCenter";
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public RequestOptions lock() {
        // Only the flag is set; later changes still go through, unlike Glide, which throws when
        // locked options are changed.
        locked = true;
        return this;
    }

    public RequestOptions init() {
        return this;
    }

    public RequestOptions copy() {
        RequestOptions copy = new RequestOptions();
        copy.apply(this);
        return copy;
    }

    // Takes over every value the other options set.
    public RequestOptions apply(BaseRequestOptions other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.errorId != 0) {
            errorId = other.errorId;
        }
        if (other.transform != null) {
            transform = other.transform;
        }
        // The strategy is always taken over, even when the other options never set it, unlike
        // Glide, which copies only values that were set.
        diskCacheStrategy = other.diskCacheStrategy;
        return this;
    }
}
