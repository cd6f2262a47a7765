package network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a response declared as a list with Gson, whether the server sends the list itself or an
 * object holding it (e.g. {"provinces": [...]}): then the first array in the object is taken.
 */
final class ListConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType()
                : (type instanceof Class ? (Class<?>) type : null);
        if (raw == null || !List.class.isAssignableFrom(raw)) {
            return null;
        }
        return body -> {
            try {
                JsonElement element = JsonParser.parseString(body.string());
                if (element.isJsonObject()) {
                    JsonElement list = null;
                    for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                        if (entry.getValue().isJsonArray()) {
                            list = entry.getValue();
                            break;
                        }
                    }
                    element = list;
                }
                return element == null || element.isJsonNull() ? null : gson.fromJson(element, type);
            } catch (RuntimeException e) {
                throw new IOException("Unreadable list response", e);
            } finally {
                body.close();
            }
        };
    }
}
