// Stand-in for a Google Mobile Ads (GASS) device-signal record (R8-renamed): read-only values.
package com.google.android.gms.internal.ads;

public final class K3_2 {
    private final String deviceId;
    private final int state;
    private final String origin;
    private final String integrity;

    public K3_2(String deviceId, int state, String origin, String integrity) {
        this.deviceId = deviceId;
        this.state = state;
        this.origin = origin;
        this.integrity = integrity;
    }

    public Object w0() {
        return deviceId;
    }

    public int l0() {
        return state;
    }

    public Object i0() {
        return origin;
    }

    public Object x0() {
        return integrity;
    }
}
