// Stand-in for a Google Mobile Ads ad-loader request tracker: records request latencies in the log.
package adloader;

import android.util.Log;

public class AdRequestTracker {
    public static final class LatencyReporter {
        public void reportSuccess(long latencyMs, int httpStatus) {
            Log.d("Ads", "Ad request succeeded in " + latencyMs + " ms, status " + httpStatus);
        }

        public void reportFailure(int status, long latencyMs, Object request, Object response, String payload) {
            Log.d("Ads", "Ad request failed in " + latencyMs + " ms, status " + status + ": " + payload);
        }
    }

    public final LatencyReporter latencyReporter = new LatencyReporter();
}
