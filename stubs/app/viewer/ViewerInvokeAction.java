// Stand-in for the viewer's transition-start callback: fades the background in over the transition's duration.
package app.viewer;

public final class ViewerInvokeAction {
    public final ImageViewerController viewer;
    public final int mode;

    public ViewerInvokeAction(ImageViewerController viewer, int mode) {
        this.viewer = viewer;
        this.mode = mode;
    }

    public void invoke(long durationMs) {
        viewer.backgroundView.animate().alpha(1f).setDuration(durationMs).start();
    }
}
