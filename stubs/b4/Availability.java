// Stand-in for Play services base GoogleApiAvailability: no Play services are on this device, so the check answers "service missing" (1).
package b4;

import android.content.Context;

public class Availability {
    public int checkAvailability(Context context, int requiredVersion) {
        return 1;
    }
}
