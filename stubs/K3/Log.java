// Stand-in for a Google Mobile Ads internal logger (R8-renamed).
package K3;

public final class Log {
    private Log() {
    }

    public static void warn(String message) {
        android.util.Log.w("Ads", message);
    }

    public static void debug(String message) {
        android.util.Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
