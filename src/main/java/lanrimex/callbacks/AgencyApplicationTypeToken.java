/*
 * Gson type token for deserializing JSON into an AgencyApplication.
 */
package lanrimex.callbacks;

import com.google.gson.reflect.TypeToken;

import app.registration.AgencyApplication;

public final class AgencyApplicationTypeToken extends TypeToken<AgencyApplication> {
}
