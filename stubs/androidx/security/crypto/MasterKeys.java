// Stand-in for AndroidX MasterKeys (androidx.security.crypto.MasterKeys): names the master key alias.
package androidx.security.crypto;

public final class MasterKeys {
    public static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    private MasterKeys() {
    }

    /**
     * Takes no spec and creates no keystore key, unlike AndroidX, which generates the key before
     * returning its alias.
     */
    public static String getOrCreate() {
        return MASTER_KEY_ALIAS;
    }
}
