/*
 * Playback listener whose onError only passes the error to Checks.checkNotNullParameter and does
 * nothing else with it.
 */
package lessons;

import media.PlaybackError;
import media.PlaybackListener;

import checks.Checks;

public final class ErrorIgnoringCallback implements PlaybackListener {

    /**
     * Set once by the constructor; the lesson callbacks pass 0 and 1. Every case of the switch
     * below makes the same single call, so no value changes the outcome.
     */
    public final int type;

    public ErrorIgnoringCallback(int i) {
        this.type = i;
    }

    @Override
    public final void onError(PlaybackError error) {
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter(error, "error");
                break;
            case 1:
                Checks.checkNotNullParameter(error, "error");
                break;
            case 2:
                Checks.checkNotNullParameter(error, "error");
                break;
            case 3:
                Checks.checkNotNullParameter(error, "error");
                break;
            default:
                Checks.checkNotNullParameter(error, "error");
                break;
        }
    }
}
