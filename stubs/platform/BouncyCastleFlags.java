// Stand-in for OkHttp's BouncyCastlePlatform.isSupported: whether BouncyCastle JSSE is on the class path.
package platform;

public final class BouncyCastleFlags {
    public static final boolean ENABLED = present("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider");

    private BouncyCastleFlags() {
    }

    static boolean present(String className) {
        try {
            Class.forName(className, false, BouncyCastleFlags.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError missing) {
            return false;
        }
    }
}
