// Stand-in for OkHttp's Android SocketAdapter: applies TLS extensions (ALPN) to sockets of one kind.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupportedSocket(SSLSocket socket);

    boolean isSupported();

    String getSelectedProtocol(SSLSocket socket);

    void setProtocols(SSLSocket socket, String hostname, List protocols);
}
