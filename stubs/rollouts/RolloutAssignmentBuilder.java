// Stand-in for Firebase Remote Config interop RolloutAssignment.Builder: field-style builder; every property is required.
package rollouts;

public final class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    /**
     * Assigning templateVersion does not set this flag, while the library's setter does both, so
     * it must be set to 1 here.
     */
    public byte setFlags;

    public RolloutAssignment build() {
        if (setFlags == 1 && rolloutId != null && variantId != null && parameterKey != null && parameterValue != null) {
            return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (rolloutId == null) {
            missing.append(" rolloutId");
        }
        if (variantId == null) {
            missing.append(" variantId");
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
}
