// Stand-in for the viewer's page holder (ImagesPagerAdapter.ViewHolder): one page's position and image.
package app.viewer.pager;

import app.viewer.photo.ZoomableImageItem;

public final class ViewerPageItem {
    public final int position;
    public final ZoomableImageItem photoView;

    public ViewerPageItem(int position, ZoomableImageItem photoView) {
        this.position = position;
        this.photoView = photoView;
    }
}
