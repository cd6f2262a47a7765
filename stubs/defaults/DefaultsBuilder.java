// Stand-in for Firebase Remote Config ConfigContainer.Builder: builds a container from a JSON map of values.
package defaults;

import configs.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultsBuilder {
    public JSONObject configs = new JSONObject();
    public JSONArray rolloutMetadata = new JSONArray();
    public long fetchTime;

    public ConfigContainer build() throws JSONException {
        return new ConfigContainer(new JSONObject(configs.toString()), new JSONArray(rolloutMetadata.toString()), fetchTime);
    }
}
