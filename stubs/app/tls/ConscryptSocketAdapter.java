// Stand-in for OkHttp's ConscryptSocketAdapter: ALPN and session tickets through the Conscrypt API.
package app.tls;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public boolean isSupportedSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    /**
     * Checks no Conscrypt version, unlike OkHttp, which also requires a minimum one.
     */
    @Override
    public boolean isSupported() {
        try {
            Class.forName("org.conscrypt.Conscrypt");
            return Conscrypt.isAvailable();
        } catch (ClassNotFoundException | LinkageError missing) {
            return false;
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return isSupportedSocket(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
    }

    @Override
    public void setProtocols(SSLSocket socket, String hostname, List protocols) {
        if (!isSupportedSocket(socket)) {
            return;
        }
        Conscrypt.setUseSessionTickets(socket, true);
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        Conscrypt.setApplicationProtocols(socket, names.toArray(new String[0]));
    }
}
