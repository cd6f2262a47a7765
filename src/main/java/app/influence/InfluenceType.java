/*
 * Enum of the two influence sources, each carrying a lowercase name used by toString and
 * equalsName, with parsing delegated to Companion.
 */
package app.influence;

import checks.Checks;

public enum InfluenceType {
    IAM("iam"),
    NOTIFICATION("notification");
    
    public static final InfluenceTypeCompanion Companion = new InfluenceTypeCompanion(null);
    private final String nameValue;

    private InfluenceType(String str) {
        this.nameValue = str;
    }

    public static final InfluenceType fromString(String str) {
        return Companion.fromString(str);
    }

    public final boolean equalsName(String str) {
        Checks.checkParameterNotNull(str, "otherName");
        return Checks.areEqual(this.nameValue, str);
    }

    /**
     * Returns "iam" or "notification", not the constant name, so name() and toString() differ.
     */
    public String toString() {
        return this.nameValue;
    }
}
