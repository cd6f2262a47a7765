package app.ui.util;

import checks.Checks;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Custom {@link WebChromeClient} that handles fullscreen video by showing
 * the custom view inside a provided container.
 */
public final class FullscreenChromeClient extends WebChromeClient {
    public static final int DEFAULT_COLOR;

    static {
        DEFAULT_COLOR = 0;
    }

    /**
     * Constructs a new FullscreenChromeClient that shows web content, in fullscreen mode, inside the provided
     * container instance.
     *
     * @param customViewContainer - Container for the player that is shown within the app's window in full screen mode.
     */
    public FullscreenChromeClient(RelativeLayout customViewContainer) {
        super();
        Checks.checkNotNullParameter(customViewContainer, "customViewContainer");
        this.container = customViewContainer;
        // -1 is opaque white as an ARGB int. It stays the saved color until a custom view is first
        // shown.
        this.savedBackgroundColor = -1;
    }

    /**
     * The container for the full screen view
     */
    public final RelativeLayout container;

    /**
     * The full screen custom view
     */
    public View customView;

    public int savedBackgroundColor;

    public WebChromeClient.CustomViewCallback customViewCallback;


    /**
     * Invoked when an element in the document enters fullscreen mode.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(callback, "callback");

        // A custom view is already shown, so the new one is hidden at once.
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Shows the custom view full screen inside the container.
        this.customViewCallback = callback;
        // The view must be a FrameLayout with at least one child; otherwise the cast or the key
        // listener call throws.
        FrameLayout playerContainer = (FrameLayout) view;
        View playerView = (View) playerContainer.getChildAt(0);
        // -1 and -1 are MATCH_PARENT, so the view fills the container, centered.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        // The key listener goes on the child, so BACK from the player leaves fullscreen.
        playerView.setOnKeyListener(new CustomViewKeyListener(this));
        this.customView = view;
        this.container.setVisibility(View.VISIBLE);
        // The old color is read before black is set, so that onHideCustomView can restore it.
        this.savedBackgroundColor = this.container.getDrawingCacheBackgroundColor();
        this.container.setBackgroundColor(Color.BLACK);
        this.container.bringToFront();
        // Setting a listener makes the container clickable, so touches do not reach the views
        // beneath it.
        this.container.setOnClickListener(new NoOpClickListener(0));
        this.container.addView(this.customView);

    }

    /**
     * Invoked when exiting full screen mode for an element in the document.
     */
    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        // Reverts container settings and remove any view added for full screen mode.
        this.container.setBackgroundColor(this.savedBackgroundColor);
        this.container.removeView(this.customView);
        this.container.setVisibility(View.GONE);

        // Forgets the custom view and invokes the custom view callback.
        this.customView = null;
        if (customViewCallback != null) {
            // Called only after the view has been removed and the container hidden.
            customViewCallback.onCustomViewHidden();
        }
    }
}
