package app.ui.util;

import android.view.KeyEvent;
import android.view.View;

/**
 * Listener that hides the custom view on back press.
 */
public final class CustomViewKeyListener implements View.OnKeyListener {

    public CustomViewKeyListener(FullscreenChromeClient owner) {
        this.owner = owner;
    }

    public final FullscreenChromeClient owner;

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Key code 4 is BACK, action 0 is ACTION_DOWN.
        if (keyCode == 4 && keyEvent.getAction() == 0) {
            owner.onHideCustomView();
            // Consumes the key, so BACK leaves fullscreen and is not handled further.
            return true;
        }
        // Other keys, and the BACK release, pass through.
        return false;
    }
}
