// Stand-in for Firebase Remote Config ConfigContainer.newBuilder(): starts a defaults container.
package defaults;

public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    public static DefaultsBuilder newBuilder() {
        return new DefaultsBuilder();
    }
}
