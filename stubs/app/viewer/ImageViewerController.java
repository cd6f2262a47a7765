// Stand-in for StfalconImageViewer's ImageViewerView (also named viewerui.ImageViewerController): a full-screen
// view holding a black background, the transition image and the images pager, closed by swipe or back.
package app.viewer;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.callback.CallbackDispatcher;
import app.viewer.gesture.ViewerTouchListener;
import app.viewer.pager.ViewerPageItem;
import app.viewer.pager.ViewerPageList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.helpers.imageviewer.common.pager.MultiTouchViewPager;

public final class ImageViewerController extends FrameLayout {
    public boolean zoomingAllowed = true;
    public boolean swipeToDismissAllowed = true;
    public int[] containerPadding = new int[4];
    public final FrameLayout rootContainer;
    public final View backgroundView;
    public final FrameLayout dismissContainer;
    public final FrameLayout transitionImageContainer;
    public final ImageView transitionImageView;
    public final MultiTouchViewPager imagesPager;
    public View overlayView;
    public Object externalTransitionImage;
    public List images = new ArrayList();
    public CallbackDispatcher imageLoader;
    public ViewerPageList imagesAdapter;
    public int startPosition;
    public TransitionImageAnimator transitionImageAnimator;
    public ViewerTouchListener swipeDismissHandler;
    public Object dispatchCallback;
    public Object selectListener;

    public ImageViewerController(Context context) {
        super(context);
        rootContainer = new FrameLayout(context);
        backgroundView = new View(context);
        backgroundView.setBackgroundColor(Color.BLACK);
        backgroundView.setAlpha(0f);
        dismissContainer = new FrameLayout(context);
        transitionImageContainer = new FrameLayout(context);
        transitionImageView = new ImageView(context);
        transitionImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imagesPager = new MultiTouchViewPager(context, null);
        transitionImageContainer.addView(transitionImageView, matchParent());
        dismissContainer.addView(transitionImageContainer, matchParent());
        dismissContainer.addView(imagesPager, matchParent());
        rootContainer.addView(backgroundView, matchParent());
        rootContainer.addView(dismissContainer, matchParent());
        addView(rootContainer, matchParent());
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundView.setBackgroundColor(color);
    }

    // Whether the shown page is zoomed in.
    public boolean isScaled() {
        if (imagesAdapter == null) {
            return false;
        }
        for (ViewerPageItem holder : imagesAdapter.holders) {
            if (holder.position == imagesPager.currentItem) {
                return holder.photoView.zoomState.scale > holder.photoView.zoomState.minimumScale;
            }
        }
        return false;
    }

    // Moves the background's opacity with a vertical swipe of the images.
    public void handleSwipeViewMove(float translationY, int translationLimit) {
        // Fades four times faster than ImageViewerView, whose alpha is 1 - |translationY| / (4 *
        // translationLimit), and stops at zero. For example, translationY 100 with limit 200 gives
        // 0.5 here and 0.875 there.
        float alpha = 1f - Math.min(1f, Math.abs(translationY) / Math.max(1, translationLimit));
        backgroundView.setAlpha(alpha);
        if (overlayView != null) {
            overlayView.setAlpha(alpha);
        }
    }

    // Shows the pager in place of the transition image once the open transition has ended.
    public void showPager() {
        backgroundView.setAlpha(1f);
        transitionImageContainer.setVisibility(View.GONE);
        imagesPager.setVisibility(View.VISIBLE);
    }

    // Dismisses the dialog whose window holds this view.
    public void close() {
        // Dismisses at once with no closing animation, unlike ImageViewerView, which first
        // animates the swipe-out or the transition back.
        DialogInterface dialog = findDialog(getRootView());
        if (dialog != null) {
            dialog.dismiss();
        } else {
            setVisibility(View.GONE);
        }
    }

    private static DialogInterface findDialog(View root) {
        for (Class<?> type = root.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mWindow");
                field.setAccessible(true);
                Object window = field.get(root);
                if (window instanceof Window && ((Window) window).getCallback() instanceof DialogInterface) {
                    return (DialogInterface) ((Window) window).getCallback();
                }
                return null;
            } catch (NoSuchFieldException notHere) {
                // Look in the superclass.
            } catch (ReflectiveOperationException | RuntimeException unreachable) {
                return null;
            }
        }
        return null;
    }
}
