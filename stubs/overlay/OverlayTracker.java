// Stand-in for the Google Mobile Ads LMD overlay tracker: remembers the overlay state and logs its events.
package overlay;

import android.util.Log;

import java.util.HashMap;

public class OverlayTracker {
    public String overlayId;
    public Object state;
    public boolean active;

    public void report(HashMap data, String event) {
        Log.d("Ads", event + " overlay=" + overlayId + " " + data);
    }
}
