/*
 * Resolves an AttributionType from text by name, falling back to UNATTRIBUTED for null or
 * unmatched input.
 */
package app.influence;

import kotlin.jvm.internal.DefaultConstructorMarker;

import strings.StringUtils;

public final class AttributionTypeCompanion {
    private AttributionTypeCompanion() {
    }

    public final AttributionType fromString(String str) {
        if (str != null) {
            AttributionType[] values =
                    AttributionType.values();
            // Scans from the last constant to the first, so if textEquals accepts more than one
            // name, the later constant wins.
            for (int i = values.length - 1; i >= 0; i--) {
                AttributionType attributionType = values[
                        i
                        ];
                if (StringUtils.textEquals(attributionType.name(), str)) {

                    return attributionType;
                }
            }
        }
        return AttributionType.UNATTRIBUTED;
    }

    public AttributionTypeCompanion(DefaultConstructorMarker marker) {
        this();
    }
}
