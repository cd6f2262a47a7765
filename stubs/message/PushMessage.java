// Stand-in for Firebase Messaging RemoteMessage: the raw message bundle, its data entries and its notification part.
package message;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import notification.PushNotification;

public class PushMessage {
    public final Bundle bundle;
    /**
     * Stays null unless set from outside; RemoteMessage.getNotification instead builds the
     * notification from the message's own entries.
     */
    public PushNotification notification;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    // The data payload: string entries that are not transport keys (google.*, gcm.*, from, collapse_key, message_type).
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
