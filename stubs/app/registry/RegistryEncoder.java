// Stand-in for a Firebase encoders generated ObjectEncoder: the shared encoder instance (never invoked by the app).
package app.registry;

public final class RegistryEncoder {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();

    private RegistryEncoder() {
    }
}
