/*
 * Parses an InfluenceType from its lowercase name, defaulting to NOTIFICATION.
 */
package app.influence;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfluenceTypeCompanion {
    private InfluenceTypeCompanion() {
    }

    public final InfluenceType fromString(String str) {
        // The null check comes first because equalsName passes its argument to
        // Checks.checkParameterNotNull.
        if (str != null) {
            InfluenceType[] values =
                    InfluenceType.values();
            for (int i = values.length - 1; i >= 0; i--) {
                InfluenceType influenceType =
                        values[i];
                // Matches against the stored name such as "iam", not the constant name.
                if (influenceType.equalsName(str)) {
                    return influenceType;
                }
            }
        }
        return
                InfluenceType.NOTIFICATION;
    }

    public InfluenceTypeCompanion(DefaultConstructorMarker marker) {
        this();
    }
}
