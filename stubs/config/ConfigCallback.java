// Stand-in for the Firebase Remote Config setConfigSettingsAsync task body: stores the settings on the config.
package config;

import java.util.concurrent.Callable;

public final class ConfigCallback implements Callable<Object> {
    public final RemoteConfig config;
    public final int kind;
    public final ConfigSettings settings;

    public ConfigCallback(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        ConfigSettings copy = new ConfigSettings();
        copy.minimumFetchInterval = settings.minimumFetchInterval;
        config.settings = copy;
        return null;
    }
}
