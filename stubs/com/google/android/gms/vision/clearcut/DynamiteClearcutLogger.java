// Stand-in for Google Mobile Vision DynamiteClearcutLogger: vision events are written to the log only.
package com.google.android.gms.vision.clearcut;

import android.util.Log;

import com.google.android.gms.internal.vision.F_2;

public class DynamiteClearcutLogger {
    public static final class EventLogger {
        public void zza(int eventCode, F_2 message) {
            Log.d("Vision", "Vision event " + eventCode + ": " + message);
        }
    }

    private final EventLogger logger = new EventLogger();

    public static EventLogger zza(DynamiteClearcutLogger owner) {
        return owner.logger;
    }
}
