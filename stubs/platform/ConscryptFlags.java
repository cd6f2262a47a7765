// Stand-in for OkHttp's ConscryptPlatform.isSupported: whether Conscrypt is on the class path.
package platform;

public final class ConscryptFlags {
    public static final boolean ENABLED = BouncyCastleFlags.present("org.conscrypt.Conscrypt");

    private ConscryptFlags() {
    }
}
