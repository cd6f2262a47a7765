// Stand-in for the viewer's ImagesPagerAdapter (also named vieweradapter.ViewerPageList): one zoomable image page
// per image, loaded through the image loader.
package app.viewer.pager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.callback.CallbackDispatcher;
import app.viewer.photo.ZoomableImageItem;

import java.util.ArrayList;
import java.util.List;

import media.PagerAdapter;

public final class ViewerPageList extends PagerAdapter {
    public final Context context;
    public final List images;
    public final CallbackDispatcher imageLoader;
    public final boolean zoomingAllowed;
    public final List<ViewerPageItem> holders = new ArrayList<>();
    public SparseArray savedStates = new SparseArray<>();

    public ViewerPageList(Context context, List images, CallbackDispatcher imageLoader, boolean zoomingAllowed) {
        this.context = context;
        this.images = images;
        this.imageLoader = imageLoader;
        this.zoomingAllowed = zoomingAllowed;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // zoomingAllowed is never applied to the page here, though the viewer's adapter sets the
        // PhotoView's zooming by it.
        ZoomableImageItem photoView = new ZoomableImageItem(context);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (imageLoader != null) {
            imageLoader.loadImage(photoView, images.get(position));
        }
        holders.add(new ViewerPageItem(position, photoView));
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        holders.removeIf(holder -> holder.photoView == object);
        container.removeView((View) object);
    }
}
