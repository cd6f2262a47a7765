// Stand-in for AndroidX WorkManager Preference entity (androidx.work.impl.model.Preference): a key with a long value.
package app.ui.support;

public class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
