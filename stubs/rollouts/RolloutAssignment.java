// Stand-in for Firebase Remote Config interop RolloutAssignment: one rollout value (rollout, variant, parameter, template version).
package rollouts;

import java.util.Objects;

public final class RolloutAssignment {
    public static int VERSION = 1;

    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * Null values are stored without a check here, while the AutoValue-built Remote Config class
     * throws NullPointerException for any null property.
     */
    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RolloutAssignment)) {
            return false;
        }
        RolloutAssignment other = (RolloutAssignment) o;
        return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId)
                && parameterKey.equals(other.parameterKey) && parameterValue.equals(other.parameterValue)
                && templateVersion == other.templateVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
