// Stand-in for a Firebase Remote Config constant holder: the default key table (empty; callers only read it).
package defaults;

public final class ConfigKeys {
    public static final int[] DEFAULT_KEYS = new int[0];

    private ConfigKeys() {
    }
}
