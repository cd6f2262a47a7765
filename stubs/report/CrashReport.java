// Stand-in for Firebase Crashlytics CrashlyticsReport: a crash report held as its JSON form.
package report;

import java.nio.charset.Charset;

import org.json.JSONObject;

public class CrashReport {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final JSONObject json;

    public CrashReport(JSONObject json) {
        this.json = json;
    }
}
