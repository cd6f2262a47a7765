// Stand-in for Glide's RequestManager: starts image requests with its default options.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

import images.ImageData;

public class RequestManager {
    final Glide glide;
    final Context context;
    RequestOptions defaultOptions = new RequestOptions();
    private boolean started = true;

    public RequestManager(Glide glide, Object lifecycle, Object treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        // Only the flag changes; running loads go on, unlike Glide, which pauses this manager's
        // requests on stop.
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public RequestManager setDefaultRequestOptions(RequestOptions options) {
        defaultOptions = options.copy();
        return this;
    }

    public RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(this, resourceClass);
    }

    public RequestBuilder asBitmap() {
        return as(Bitmap.class);
    }

    public RequestBuilder asGif() {
        return as(ImageData.class);
    }

    public RequestBuilder load(Object model) {
        return as(Drawable.class).load(model);
    }
}
