// Stand-in for Firebase encoders JsonDataEncoderBuilder: records which encoder writes each type.
package app.encoding;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfigBuilder {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public EncoderConfigBuilder register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
