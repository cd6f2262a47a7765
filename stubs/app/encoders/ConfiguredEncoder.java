// Stand-in for the Firebase encoders DataEncoder built from an encoder config: the type-to-encoder map.
package app.encoders;

import app.encoding.EncoderConfigBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfiguredEncoder {
    public final Map<Class<?>, Object> encoders;
    public final int kind;

    public ConfiguredEncoder(EncoderConfigBuilder builder, int kind) {
        this.encoders = Collections.unmodifiableMap(new HashMap<>(builder.encoders));
        this.kind = kind;
    }
}
