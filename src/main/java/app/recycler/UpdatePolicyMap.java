/*
 * Only PREVENT and PREVENT_WHEN_EMPTY get entries, 1 and 2. ALLOW keeps 0, so a switch over this
 * array sends it to the default branch.
 */
package app.recycler;

// Switch table mapping UpdatePolicy constants to case indices.
public abstract class UpdatePolicyMap {
    public static final int[] $SwitchMap$app$recycler$UpdatePolicy = new int[UpdatePolicy.values().length];

    static {
        try {
            // Each NoSuchFieldError guard lets the class still load if that constant is missing at
            // run time.
            $SwitchMap$app$recycler$UpdatePolicy[UpdatePolicy.PREVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$recycler$UpdatePolicy[UpdatePolicy.PREVENT_WHEN_EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
