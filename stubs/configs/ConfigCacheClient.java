// Stand-in for Firebase Remote Config ConfigCacheClient: keeps one config container in memory.
package configs;

import tasks.ApiClient;
import tasks.TaskResult;

public class ConfigCacheClient {
    private ConfigContainer cached;

    public synchronized ConfigContainer getCached() {
        return cached;
    }

    /**
     * The container is kept in memory only, while the Firebase client also writes it to disk.
     */
    public TaskResult put(ConfigContainer container) {
        synchronized (this) {
            cached = container;
        }
        return ApiClient.forResult(container);
    }
}
