/*
 * Sets up the image viewer when its dialog is shown. It shows the transition image container,
 * hides the pager, loads the start image into the transition image, and builds a transition
 * animator around it. It then installs a swipe-to-dismiss touch listener on the root container.
 * When the helper's flag is set, the open transition is run, or skipped to its end callback;
 * otherwise the pager appears at once over a fully opaque background.
 */
package app.dialog;

import app.collections.AppUtils;
import app.shared.core.ScannerHelper;
import app.shared.core.TransitionRunnable;

import app.viewer.TransitionImageAnimator;
import app.viewer.ImageViewerController;
import app.viewer.ViewerCallback;
import app.viewer.ViewerInvokeAction;
import app.viewer.ViewerMoveReference;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.viewer.gesture.ViewerTouchListener;

import app.callback.CallbackDispatcher;

import app.viewer.ImageViewerHost;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ScannerHelper $tmp0_rcvr;

    public DialogShowListener(ScannerHelper scannerHelper) {
        this.$tmp0_rcvr = scannerHelper;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ScannerHelper helper = this.$tmp0_rcvr;
        ((ImageViewerHost) helper.primary).getClass();
        boolean animateOpen = helper.flag;
        ImageViewerController viewer = (ImageViewerController) helper.tertiary;
        View transitionContainer = viewer.transitionImageContainer;
        transitionContainer.setVisibility(View.VISIBLE);
        View pager = viewer.imagesPager;
        pager.setVisibility(View.GONE);
        // The external image is cleared here and on the new animator, so the visibility check
        // below sees no external image.
        viewer.externalTransitionImage = null;
        CallbackDispatcher imageLoader = viewer.imageLoader;
        ImageView transitionImage = viewer.transitionImageView;
        if (imageLoader != null) {
            imageLoader.loadImage(transitionImage, viewer.images.get(viewer.startPosition));
        }
        View imageContainer = viewer.transitionImageContainer;
        TransitionImageAnimator animator = new TransitionImageAnimator();
        animator.externalImage = null;
        animator.internalImage = transitionImage;
        animator.internalImageContainer = imageContainer;
        viewer.transitionImageAnimator = animator;
        // A reference to handleSwipeViewMove, whose descriptor (FI)V means it takes a float and an
        // int and returns nothing; it is handed to the touch listener with the two callbacks.
        ViewerMoveReference moveReference = new ViewerMoveReference(2, viewer, ImageViewerController.class, "handleSwipeViewMove", "handleSwipeViewMove(FI)V", 0);
        ViewerCallback swipeCallback = new ViewerCallback(viewer, 2);
        ViewerCallback dismissCallback = new ViewerCallback(viewer, 3);
        ViewGroup dismissContainer = viewer.dismissContainer;
        // The listener is stored on the viewer and installed on the root container, so touches
        // anywhere in the root reach the dismiss container's handler.
        ViewerTouchListener touchListener = viewer.swipeDismissHandler = new ViewerTouchListener(dismissContainer, swipeCallback, moveReference, dismissCallback);
        viewer.rootContainer.setOnTouchListener(touchListener);
        if (animateOpen) {
            TransitionImageAnimator transitionAnimator = viewer.transitionImageAnimator;
            int[] containerPadding = viewer.containerPadding;
            ViewerInvokeAction transitionStart = new ViewerInvokeAction(viewer, 2);
            ViewerCallback transitionEnd = new ViewerCallback(viewer, 1);
            if (AppUtils.isRectVisible((ImageView) transitionAnimator.externalImage)) {
                transitionStart.invoke(200L);
                transitionAnimator.isAnimating = true;
                // The layout is prepared first, then the runnable is posted to the internal root,
                // so it runs on a later turn of the UI thread after onShow returns.
                transitionAnimator.prepareTransitionLayout();
                View root;
                (root = transitionAnimator.getInternalRoot()).post(new TransitionRunnable(root, transitionAnimator, containerPadding, transitionEnd, 7, false));
            } else {
                // The end callback runs immediately, skipping the start action and the posted
                // runnable.
                transitionEnd.invoke();
            }
        } else {
            // Non-animated open: the background is made fully opaque, the transition container is
            // hidden and the pager is shown right away.
            viewer.backgroundView.setAlpha(1.0F);
            imageContainer.setVisibility(View.GONE);
            View imagesPager = viewer.imagesPager;
            imagesPager.setVisibility(View.VISIBLE);
        }
    }
}
