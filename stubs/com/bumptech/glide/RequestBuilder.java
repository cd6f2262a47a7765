// Stand-in for Glide's RequestBuilder: fetches the model (URL, Uri, file, resource id or bitmap) on a
// background thread and delivers it on the main thread to an ImageView or a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import images.ImageData;
import targets.ResourceTarget;

public class RequestBuilder {
    // The request each view shows last, so a recycled view never gets an older request's image.
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final RequestManager manager;
    private final Class resourceClass;
    private final RequestOptions options;
    private Object model;
    private Object listener;

    RequestBuilder(RequestManager manager, Class resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.options = manager.defaultOptions.copy();
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(RequestOptions requestOptions) {
        options.apply(requestOptions);
        return this;
    }

    public RequestBuilder e(DiskCacheStrategy strategy) {
        // The strategy is only recorded; this stub keeps no disk or memory cache, so every load
        // fetches again, unlike Glide.
        options.diskCacheStrategy(strategy);
        return this;
    }

    // Listener told when the resource is ready (its onResult(Object) is called with the resource).
    public RequestBuilder F(Object requestListener) {
        this.listener = requestListener;
        return this;
    }

    // The request to use when this one fails; the same model is loaded again, so this one is kept.
    public RequestBuilder A(RequestBuilder fallback) {
        // The fallback request is ignored here, unlike Glide, which starts it once this request
        // fails.
        return this;
    }

    public void into(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        Context context = view.getContext();
        if (model == null) {
            showFallback(view, context, options.errorId != 0 ? options.errorId : options.placeholderId);
            return;
        }
        showFallback(view, context, options.placeholderId);
        start(resource -> {
            synchronized (CURRENT) {
                if (CURRENT.get(view) != this) {
                    return;
                }
            }
            if (resource == null) {
                showFallback(view, context, options.errorId != 0 ? options.errorId : options.placeholderId);
                return;
            }
            applyScale(view);
            if (resource instanceof Bitmap) {
                view.setImageBitmap((Bitmap) resource);
            } else {
                view.setImageDrawable((Drawable) resource);
            }
            notifyListener(resource);
        });
    }

    public void into(ResourceTarget target) {
        if (model == null) {
            target.onLoadFailed();
            return;
        }
        start(resource -> {
            if (resource == null) {
                target.onLoadFailed();
            } else {
                target.onResourceLoaded(resource);
                notifyListener(resource);
            }
        });
    }

    // into(target, ...) with the target as an ImageView or a ResourceTarget.
    public RequestBuilder D(Object target, RequestBuilder request) {
        if (target instanceof ImageView) {
            into((ImageView) target);
        } else if (target instanceof ResourceTarget) {
            into((ResourceTarget) target);
        }
        return this;
    }

    private interface Delivery {
        void deliver(Object resource);
    }

    private void start(Delivery delivery) {
        Glide glide = manager.glide;
        if (model instanceof Integer || model instanceof Drawable) {
            delivery.deliver(convert(decodeLocal()));
            return;
        }
        glide.executor.execute(() -> {
            Object resource;
            try {
                resource = convert(decode());
            } catch (Exception | OutOfMemoryError failure) {
                resource = null;
            }
            Object result = resource;
            glide.mainHandler.post(() -> delivery.deliver(result));
        });
    }

    private Object decodeLocal() {
        if (model instanceof Drawable) {
            return model;
        }
        try {
            return manager.context.getDrawable((Integer) model);
        } catch (RuntimeException missing) {
            return null;
        }
    }

    private Bitmap decode() throws IOException {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof BitmapDrawable) {
            return ((BitmapDrawable) model).getBitmap();
        }
        if (model instanceof File) {
            try (InputStream in = new FileInputStream((File) model)) {
                // Images are decoded at full size with no downsampling to the target's size,
                // unlike Glide.
                return BitmapFactory.decodeStream(in);
            }
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString().trim());
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setInstanceFollowRedirects(true);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } finally {
                connection.disconnect();
            }
        }
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        try (InputStream in = manager.context.getContentResolver().openInputStream(uri)) {
            return in != null ? BitmapFactory.decodeStream(in) : null;
        }
    }

    private Object convert(Object decoded) {
        if (decoded == null) {
            return null;
        }
        if (decoded instanceof Drawable) {
            return resourceClass == Bitmap.class && decoded instanceof BitmapDrawable ? ((BitmapDrawable) decoded).getBitmap() : decoded;
        }
        Bitmap bitmap = (Bitmap) decoded;
        if ("circleCrop".equals(options.transform)) {
            bitmap = circle(bitmap);
        }
        if (resourceClass == Bitmap.class) {
            return bitmap;
        }
        if (resourceClass == ImageData.class) {
            return new ImageData(manager.context.getResources(), bitmap);
        }
        return new BitmapDrawable(manager.context.getResources(), bitmap);
    }

    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    private void applyScale(ImageView view) {
        // centerCrop and fitCenter only set the view's scale type here, unlike Glide, which
        // transforms the bitmap itself.
        if ("centerCrop".equals(options.transform)) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if ("fitCenter".equals(options.transform) || "circleCrop".equals(options.transform)) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    private static void showFallback(ImageView view, Context context, int resourceId) {
        Drawable drawable = null;
        if (resourceId != 0) {
            try {
                drawable = context.getDrawable(resourceId);
            } catch (RuntimeException missing) {
                drawable = null;
            }
        }
        view.setImageDrawable(drawable);
    }

    private void notifyListener(Object resource) {
        // Failures never reach the listener here, unlike Glide, whose RequestListener is told
        // through onLoadFailed.
        if (listener == null) {
            return;
        }
        try {
            Method onResult = listener.getClass().getMethod("onResult", Object.class);
            onResult.invoke(listener, resource);
        } catch (ReflectiveOperationException noSuchCallback) {
            // A listener without onResult(Object) is only kept.
        }
    }
}
