// Stand-in for Firebase Remote Config settings (FirebaseRemoteConfigSettings): holds the minimum fetch interval.
package config;

public class ConfigSettings {
    public long minimumFetchInterval;

    public ConfigSettings() {
    }
}
