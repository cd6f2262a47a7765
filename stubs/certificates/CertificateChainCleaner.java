// Stand-in for OkHttp's CertificateChainCleaner: turns a server's chain into a trusted path.
package certificates;

import java.util.List;

public abstract class CertificateChainCleaner {
    public abstract List cleanChain(String hostname, List chain);
}
