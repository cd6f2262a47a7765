/*
 * Shows a Bitmap in a card-shaped DialogFragment. onCreateView inflates the preview layout and
 * finds the card and image view. On screens whose resources flag large landscape, it sizes the
 * card to half the screen width, keeping the bitmap's aspect ratio. It then loads the bitmap
 * through Glide into the image view and routes taps on the image to ClickDispatcher. onStart later
 * makes the dialog window transparent, full width and content height, and onActivityCreated runs
 * setUp.
 */
package app.ui.dialogs;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import checks.Checks;

import com.bumptech.glide.request.RequestOptions;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.collections.AppUtils;
import app.listeners.ClickDispatcher;

import com.bumptech.glide.RequestBuilder;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.ScaleImageView;

import androidx.fragment.app.DialogFragment;

public final class ImagePreviewDialog extends DialogFragment {
    /**
     * Required: the constructor rejects null. Its width and height drive the large-landscape
     * sizing.
     */
    public final Bitmap bitmap;
    /**
     * The view fields stay null until onCreateView assigns them from the inflated layout.
     */
    public CardView cardView;
    public ScaleImageView imageView;
    public final String caption;
    public View rootView;

    public ImagePreviewDialog(Bitmap bitmap, String caption) {
        Checks.checkParameterNotNull(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.caption = caption;
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart runs first. Checks.checkNotNull fails here if the fragment has no dialog
        // or the dialog has no window.
        Dialog dialog = this.dialog;
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        // A transparent window background lets only the layout's card show around the image.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog = this.dialog;
        Checks.checkNotNull(dialog);
        window = dialog.getWindow();
        Checks.checkNotNull(window);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and is
        // as tall as its content.
        window.setLayout(-1, -2);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setUp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        View inflate = inflater.inflate(R.layout.layout_image_preview, container, false);
        Checks.checkExpressionNotNull(inflate, "inflate(...)");
        this.rootView = inflate;
        this.cardView = (CardView) inflate.findViewById(R.id.card);
        View view2 = this.rootView;
        if (view2 == null) {
            Checks.throwUninitialized("rootView");
            throw null;
        }
        this.imageView = (ScaleImageView) view2.findViewById(R.id.crop_image_menu_crop);
        Context context = getContext();
        if (context != null) {
            Resources resources = context.getResources();
            // The boolean comes from configuration-qualified resources, so only devices matching
            // that configuration resize the card; others keep the layout's own size.
            if (resources != null && resources.getBoolean(R.bool.isLargeLandscape)) {
                // half the screen width, keeping the bitmap's aspect ratio
                int screenWidth = AppUtils.getScreenWidth(getContext());
                int width = screenWidth / 2;
                // Multiplying before dividing keeps integer precision. With a 1600 px screen,
                // width is 800; a 1200×900 bitmap gives a height of 900·800/1200 = 600. A bitmap
                // of width 0 would throw ArithmeticException here.
                int height = (this.bitmap.getHeight() * width) / this.bitmap.getWidth();
                CardView cardView = this.cardView;
                ViewGroup.LayoutParams layoutParams;
                if (cardView != null) {
                    layoutParams = cardView.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                // layoutParams is null when the card view is missing or has no params; both size
                // writes are then skipped.
                if (layoutParams != null) {
                    layoutParams.width = width;
                }
                if (layoutParams != null) {
                    layoutParams.height = height;
                }
                CardView cardView2 = this.cardView;
                if (cardView2 != null) {
                    cardView2.setLayoutParams(layoutParams);
                }
            }
        }

        // lock() freezes these options, so they can be set as the manager's defaults without being
        // changed afterwards.
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions()
                .placeholder(0))
                .error(0))
                .lock();

        FragmentActivity activity = requireActivity();
        com.bumptech.glide.RequestManager requestManager =
                com.bumptech.glide.Glide.get(activity).d(activity);
        // Defaults are set before the request is built, so the load below starts from them.
        requestManager.setDefaultRequestOptions(options);
        RequestBuilder builder = requestManager.as(Drawable.class);
        // The in-memory bitmap is the model, decoded as a Drawable rather than fetched from a
        // source.
        RequestBuilder builderWithResource = builder.load(bitmap);

        DiskCacheStrategy strategy = DiskCacheStrategy.STANDARD;

        // apply adds the STANDARD disk cache strategy on top of the manager's defaults.
        RequestBuilder builderWithOptions = builderWithResource.apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy));

        ScaleImageView target = this.imageView;
        Checks.checkNotNull(target);
        // into starts the load. checkNotNull fails first if the layout lacked the image view.
        builderWithOptions.into(target);

        View view3 = this.imageView;
        Checks.checkNotNull(view3);
        // Taps on the image go to ClickDispatcher with this fragment and code 23; SwitchableDialog
        // uses 24 for its image mode.
        view3.setOnClickListener(new ClickDispatcher(this, 23));
        // The field covers a dialog created later; a dialog that already exists is updated
        // directly.
        cancelable = true;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCancelable(true);
        }

        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Checks.throwUninitialized("rootView");
        throw null;
    }
}
