// Stand-in for OneSignal ILocationPreferencesService: the time of the last location.
package locationstore;

public interface LocationStore {
    long getLastLocationTime();

    void setLastLocationTime(long value);
}
