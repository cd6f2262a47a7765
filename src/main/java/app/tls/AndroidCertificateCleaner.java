package app.tls;

import certificates.CertificateChainCleaner;

import checks.Checks;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the trusted chain for a server through Android's X509TrustManagerExtensions.
 */
public final class AndroidCertificateCleaner extends CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    /**
     * Creates a certificate chain cleaner using Android's {@link X509TrustManagerExtensions#checkServerTrusted} method.
     *
     * @param trustManager The {@link X509TrustManager} this cleaner is bound to.
     * @param extensions   Android's {@link X509TrustManagerExtensions} used to perform certificate cleaning.
     */
    public AndroidCertificateCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        super();
        Checks.checkNotNullParameter(trustManager, "trustManager");
        this.trustManager = trustManager;
        // extensions is not null-checked, so a null value fails only once cleanChain runs.
        this.extensions = extensions;
    }

    /**
     * Checks the provided host certificate chain with {@link #extensions} and returns the trusted chain.
     *
     * @param hostname The target web domain name.
     * @param chain    Ordered list of X.509 cryptographic certificates used to authenticate a host from a remote peer.
     * @return The trusted list of certificates for the given chain.
     * Throws SSLPeerUnverifiedException if the certificate chain could not be verified.
     */
    @Override
    public List cleanChain(String hostname, List chain) {
        Checks.checkNotNullParameter(chain, "chain");
        Checks.checkNotNullParameter(hostname, "hostname");

        try {
            // The extensions API takes an array; the order of the chain is kept.
            X509Certificate[] certificates = ((Collection<? extends X509Certificate>) chain).toArray(new X509Certificate[0]);

            // "RSA" is passed as the auth type for every chain. The returned list is the verified
            // chain, and it may differ from the input.
            List<X509Certificate> certificatesChain = extensions.checkServerTrusted(certificates, "RSA", hostname);
            Checks.checkNotNullExpressionValue(certificatesChain, "checkServerTrusted(...)");
            return certificatesChain;
        } catch (CertificateException e) {
            // The cause is kept, and sneakyThrow lets the checked exception leave a method that
            // does not declare it.
            SSLPeerUnverifiedException unverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            unverifiedException.initCause(e);
            throw sneakyThrow(unverifiedException);
        }
    }

    /**
     * Determines whether the specified object is equal to this certificate chain cleaner.
     *
     * @param other the reference object with which to compare.
     * @return true if other is a cleaner bound to the same trust manager instance; false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        // Only the trust manager's identity counts; extensions is ignored.
        return (other instanceof AndroidCertificateCleaner) && ((AndroidCertificateCleaner) other).trustManager == this.trustManager;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Identity hash of the same field used by equals, so equal cleaners hash alike.
        return System.identityHashCode(this.trustManager);
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
