// Stand-in for OkHttp 5's AsyncDns (absent from OkHttp 4.12): a host resolver; the companion resolves a host
// with several of them and joins their answers.
package okhttp3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public interface AsyncDns {
    List<InetAddress> lookup(String hostname) throws UnknownHostException;

    final class Companion {
        private Companion() {
        }

        public static List a(AsyncDns[] resolvers, String hostname) {
            List<InetAddress> addresses = new ArrayList<>();
            for (AsyncDns resolver : resolvers) {
                try {
                    for (InetAddress address : resolver.lookup(hostname)) {
                        if (!addresses.contains(address)) {
                            addresses.add(address);
                        }
                    }
                } catch (UnknownHostException unresolved) {
                    // The other resolvers may still know the host.
                }
            }
            return addresses;
        }
    }
}
