// Stand-in for Firebase Crashlytics Session.Event.RolloutAssignment.Builder: field-style builder; every property is required.
package report;

/**
 * Fields are assigned directly, with no null check when set, whereas the generated builder's
 * setters throw on null. Here setFlags must be set to 1 by hand to count templateVersion as set.
 */
public final class RolloutAssignmentBuilder {
    public RolloutVariantInfo rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public byte setFlags;

    public Object build() {
        if (setFlags == 1 && rolloutVariant != null && parameterKey != null && parameterValue != null) {
            return new Assignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    public static final class Assignment {
        public final RolloutVariantInfo rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(RolloutVariantInfo rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
