/*
 * Gson TypeToken fixed to Object, captured by subclassing TypeToken.
 */
package app.ui.util;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
}
