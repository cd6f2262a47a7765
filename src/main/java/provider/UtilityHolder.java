package provider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {

    /**
     * Private, so instances come only through the marker constructor below.
     */
    private UtilityHolder() {}

    // Synthetic constructor used by Kotlin-compiled callers.
    public UtilityHolder(DefaultConstructorMarker marker) {
        this();
    }
}
