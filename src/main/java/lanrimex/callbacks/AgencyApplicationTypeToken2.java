/*
 * Gson TypeToken for AgencyApplication, so JSON can be read back as that type.
 */
package lanrimex.callbacks;

import com.google.gson.reflect.TypeToken;

import app.registration.AgencyApplication;

public final class AgencyApplicationTypeToken2 extends TypeToken<AgencyApplication> {
}
