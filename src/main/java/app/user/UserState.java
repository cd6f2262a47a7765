/*
 * Wraps the current UserIdentity and writes it out as a JSON object whose one key, current, holds
 * the identity's own JSON.
 */
package app.user;

import checks.Checks;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserState {

    private final UserIdentity current;


    public UserState(UserIdentity current) {
        Checks.checkNotNullParameter(current, "current");
        this.current = current;
    }


    public final UserIdentity getCurrent() {
        return current;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // The nested object is rebuilt from the identity on every call, so it matches the
        // identity's present values.
        JSONObject object = (new JSONObject()).put("current", current.toJSONObject());
        Checks.checkNotNullExpressionValue(object, "JSONObject()\n           …, current.toJSONObject())");
        return object;
    }
}
