// Stand-in for Media3 CryptoConfig: the configuration of a decryption session.
package drm;

public interface DrmConfig {
}
