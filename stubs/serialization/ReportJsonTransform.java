// Stand-in for Firebase Crashlytics CrashlyticsReportJsonTransform: report to JSON text, and JSON arrays and frames back to objects.
package serialization;

import android.util.JsonReader;
import android.util.JsonToken;

import app.playback.DispatchHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import report.CrashReport;

public final class ReportJsonTransform {
    public static final ReportJsonTransform encoder = new ReportJsonTransform();

    private ReportJsonTransform() {
    }

    public String encode(CrashReport report) {
        // Gives the report's json as it is, while Crashlytics encodes the report's properties with
        // its JSON data encoder.
        return report.json.toString();
    }

    public static List parseArray(JsonReader reader, DispatchHandler elementParser) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(elementParser.parse(reader));
        }
        reader.endArray();
        return list;
    }

    // A stack frame: its keys with number values as Long and text values as String.
    public static Object parseFrame(JsonReader reader) throws IOException {
        // Keeps every number or text key, where Crashlytics builds a Frame from the known frame
        // keys only.
        Map<String, Object> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.NUMBER) {
                frame.put(key, reader.nextLong());
            } else if (token == JsonToken.STRING) {
                frame.put(key, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return frame;
    }
}
