// Stand-in for Firebase Remote Config ConfigContainer: one set of config values with its rollout metadata and fetch time.
package configs;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long fetchTime;

    public ConfigContainer(JSONObject configs, JSONArray rolloutMetadata, long fetchTime) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.fetchTime = fetchTime;
    }
}
