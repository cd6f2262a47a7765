/*
 * One DialogFragment class with two modes, fixed by which constructor runs. Mode 0 shows ImageData
 * as an animated GIF in the image preview layout and dismisses like ImagePreviewDialog. Every
 * other mode shows the text alignment menu: its seekbar starts at the stored "font_size" value,
 * and its button is wired to ActionClickListener. The fields data, state and contentView hold
 * different objects in each mode. Every lifecycle method switches on mode, so the casts in
 * onCreateView depend on the constructor having stored matching types.
 */
package app.ui.dialogs;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import images.ImageData;

import checks.Checks;

import com.bumptech.glide.request.RequestOptions;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import app.callback.CallbackDispatcher;
import app.listeners.ClickDispatcher;
import app.news.listeners.ActionClickListener;
import storage.LocalStorage;

import com.bumptech.glide.RequestBuilder;

import kh.gov.information.app.R;

import androidx.fragment.app.DialogFragment;

public final class SwitchableDialog extends DialogFragment {
    /**
     * Holds ImageData in mode 0 and the CallbackDispatcher in mode 1.
     */
    public final Object data;
    /**
     * Only the constructors assign mode. Any value other than 0 takes the default branches.
     */
    public final int mode;
    public View rootView;
    /**
     * Holds the caption in mode 0. In mode 1 it starts null and onCreateView replaces it with the
     * seekbar view.
     */
    public Object state;
    /**
     * Holds the image view in mode 0 and the translate button in mode 1, both found in
     * onCreateView.
     */
    public View contentView;

    // Constructor definitions dependent on the mode of object
    // Makes this class act in 2 forms
    public SwitchableDialog(ImageData data, String caption) {
        mode = 0;
        // Mode 0 requires non-null image data; the mode 1 constructor does no such check.
        Checks.checkParameterNotNull(data, "bitmap");
        this.data = data;
        this.state = caption;
    }

    public SwitchableDialog(CallbackDispatcher clientCallback) {
        mode = 1;
        this.data = clientCallback;
    }

    @Override
    public void onStart() {
        switch (mode) {
            // Mode 0 gives a transparent, full-width, content-height window, the same as
            // ImagePreviewDialog.
            case 0: {
                super.onStart();

                Dialog dialog = this.dialog;
                Checks.checkNotNull(dialog);
                Window window = dialog.getWindow();
                Checks.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                dialog = this.dialog;
                Checks.checkNotNull(dialog);
                window = dialog.getWindow();
                Checks.checkNotNull(window);
                window.setLayout(-1, -2);
                break;
            }
            default: {
                super.onStart();

                Dialog dialog = this.dialog;
                Checks.checkNotNull(dialog);
                Window window = dialog.getWindow();
                Checks.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog = this.dialog;
                Checks.checkNotNull(dialog);
                window = dialog.getWindow();
                Checks.checkNotNull(window);
                window.setLayout(-1, -2);
                // Every start in the other mode makes the dialog non-cancelable, so the back key
                // and outside taps do not dismiss it. This differs from mode 0, which sets
                // cancelable to true in onCreateView.
                cancelable = false;
                dialog = this.dialog;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                break;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {

        // Both branches do the same thing: call the superclass, then run setUp.
        switch (mode) {
            case 0: {
                super.onActivityCreated(bundle);
                setUp();
                break;
            }
            default: {
                super.onActivityCreated(bundle);
                setUp();
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (mode) {
            case 0: {
                Checks.checkParameterNotNull(inflater, "inflater");
                // Reuses ImagePreviewDialog's layout and its crop_image_menu_crop view as the GIF
                // target.
                View inflate = inflater.inflate(R.layout.layout_image_preview, container, false);
                Checks.checkExpressionNotNull(inflate, "inflate(...)");
                rootView = inflate;
                contentView = rootView.findViewById(R.id.crop_image_menu_crop);

                FragmentActivity activity = requireActivity();
                com.bumptech.glide.RequestManager requestManager =
                        com.bumptech.glide.Glide.get(activity).d(activity);
                // asGif makes Glide decode the model as an animated GIF. The cast holds because
                // the mode 0 constructor stored ImageData.
                RequestBuilder builder = requestManager.asGif().load((ImageData) data);
                DiskCacheStrategy strategy = DiskCacheStrategy.STANDARD;
                // The STANDARD disk cache strategy is applied on top of the request, as in
                // ImagePreviewDialog.
                RequestBuilder builderWithOptions = builder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy));
                ImageView imageView = (ImageView) contentView;
                Checks.checkNotNull(imageView);
                builderWithOptions.into(imageView);

                View view3 = (ImageView)contentView;
                Checks.checkNotNull(view3);
                // Image taps go to ClickDispatcher with code 24, where ImagePreviewDialog uses 23.
                view3.setOnClickListener(new ClickDispatcher(this, 24));
                // As in ImagePreviewDialog, the field covers a dialog created later and an
                // existing dialog is updated directly.
                cancelable = true;
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.setCancelable(true);
                }

                View view3_ = rootView;
                if (view3_ != null) {
                    return view3_;
                }
                Checks.throwUninitialized("rootView");
                throw null;
            }
            default: {
                Checks.checkParameterNotNull(inflater, "inflater");
                // The other mode inflates the text alignment menu. checkNotNull stops here if
                // inflation returned null.
                rootView = inflater.inflate(R.layout.layout_text_align_menu, container, false);
                Checks.checkNotNull(rootView);
                // The seekbar is kept in state, overwriting the null that the mode 1 constructor
                // left there.
                state = rootView.findViewById(R.id.seekbar);
                Checks.checkNotNull(rootView);
                contentView = rootView.findViewById(R.id.btn_translate);
                LocalStorage instance = LocalStorage.getInstance(requireContext());
                // The stored font size becomes the seekbar's starting progress.
                int i = instance.getInt("font_size");
                SeekBar seekBar = (SeekBar) state;
                // Each seekbar call is guarded, so a layout without the seekbar id still inflates
                // without error.
                if (seekBar != null) {
                    seekBar.setProgress(i);
                }
                if (seekBar != null) {
                    // With an increment of 1, each arrow-key press moves the progress by a single
                    // step.
                    seekBar.setKeyProgressIncrement(1);
                }
                Button button = (Button) contentView;
                if (button != null) {
                    // Button taps go to ActionClickListener with this fragment and code 4.
                    button.setOnClickListener(new ActionClickListener(this, 4));
                }
                // Unlike mode 0, no throwUninitialized path is needed here, because rootView was
                // already checked after inflation.
                return rootView;
            }
        }
    }
}
