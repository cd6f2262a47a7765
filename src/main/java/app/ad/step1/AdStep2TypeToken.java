/*
 * Gson type token that captures PersonalData as the target type for parsing.
 */
package app.ad.step1;

import com.google.gson.reflect.TypeToken;

import app.registration.PersonalData;

public final class AdStep2TypeToken extends TypeToken<PersonalData> {
}
