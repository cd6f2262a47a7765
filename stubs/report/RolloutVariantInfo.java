// Stand-in for Firebase Crashlytics RolloutAssignment.RolloutVariant: a rollout id with its variant id.
package report;

public final class RolloutVariantInfo {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariantInfo(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
