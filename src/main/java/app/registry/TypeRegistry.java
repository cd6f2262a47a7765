/*
 * Holds one shared encoder, built once when the class is first loaded, which registers
 * TypeRegistry and RegistryEntry with RegistryEncoder's single instance.
 */
package app.registry;

import app.encoders.ConfiguredEncoder;
import app.encoding.EncoderConfigBuilder;

public abstract class TypeRegistry {

    public static final ConfiguredEncoder registry;

    static {
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        RegistryEncoder encoder = RegistryEncoder.INSTANCE;
        // Both types are written by the same encoder.
        builder.register(TypeRegistry.class, encoder);
        builder.register(RegistryEntry.class, encoder);
        registry = new ConfiguredEncoder(builder, 1);
    }
}
