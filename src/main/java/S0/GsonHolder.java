/*
 * Wraps one Gson, which is built when the holder is constructed; the static instance slot starts
 * as null.
 */
package S0;

import com.google.gson.Gson;

/** App-wide Gson, created on first use and kept in {@link #instance}. */
public final class GsonHolder {

    public static GsonHolder instance;

    public final Gson gson = new Gson();

    public GsonHolder() {
    }
}
