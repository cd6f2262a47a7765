package app.influence;

import runtime.ConstructorMarker;

public final class InfluenceUtils {

    private InfluenceUtils() {
    }

    /**
     * The marker is ignored. This only forwards to the private constructor.
     */
    public InfluenceUtils(ConstructorMarker marker) {
        this();
    }
}
