/*
 * Pairs a previous and a current consent and writes both into one JSON object under the keys
 * previous and current, each built by that consent's own toJSONObject.
 */
package app.consent;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentChange {
    private final UserConsent current;
    private final UserConsent previous;

    public ConsentChange(final UserConsent previous, final UserConsent current) {
        super();
        this.previous = previous;
        this.current = current;
    }

    public final UserConsent getCurrent() {
        return this.current;
    }

    public final UserConsent getPrevious() {
        return this.previous;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // Both consents are dereferenced here, so a null on either side throws
        // NullPointerException.
        final JSONObject put = new JSONObject().put("previous", this.previous.toJSONObject()).put("current", this.current.toJSONObject());
        return put;
    }
}
