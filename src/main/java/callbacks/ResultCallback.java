/*
 * Implements both callback interfaces in one class and branches on mode; only value selection
 * acts, and only for mode 22.
 */
package callbacks;

import android.app.Activity;

import app.callbacks.ToggleCallback;
import app.callbacks.ValueCallback;

/**
 * Small result handlers picked by {@code mode}:
 * <ul>
 * <li>18: the sign-in code exchange finished; nothing more to do here (the redirect screen
 * closes itself).</li>
 * <li>22: an option was picked in the option list screen, which then returns its options.</li>
 * </ul>
 */
public final class ResultCallback implements ToggleCallback, ValueCallback {

    public final Object owner;
    public final int mode;

    public ResultCallback(int mode) {
        this(null, mode);
    }

    public ResultCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onToggled(boolean ok) {
    }

    @Override
    public void onValueSelected(Object value) {
        // For mode 22 the owning activity goes back as if the back key were pressed; other modes,
        // or an owner that is not an Activity, do nothing.
        if (mode == 22 && owner instanceof Activity) {
            ((Activity) owner).onBackPressed();
        }
    }
}
