// Stand-in for the Firebase Crashlytics AutoValue message helper: prefix followed by the value.
package views;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
