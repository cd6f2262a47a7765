/*
 * Has no members beyond a private constructor and a marker overload that calls it.
 */
package app.influence;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfluenceUtils {

    private InfluenceUtils() {
    }

    public InfluenceUtils(DefaultConstructorMarker marker) {
        this();
    }
}
