// Stand-in for OkHttp's DeferredSocketAdapter.Factory: recognises a socket and makes its adapter.
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketSelector {
    boolean matchesProvider(SSLSocket socket);

    SocketAdapter createAdapter(SSLSocket socket);
}
