package app.tls;

import platform.BouncyCastleFlags;
import platform.Platform;

import checks.Checks;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    public static final DisabledSocketSelector defaultSelector = new DisabledSocketSelector();

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSupportedSocket(SSLSocket socket) {
        // Always false, so setProtocols never changes a socket.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSupported() {
        return BouncyCastleFlags.ENABLED;
    }

    /**
     * Returns the application protocol of the given {@link BCSSLSocket}.
     * <p>
     * Returns null if empty or unset.
     */
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        // Throws ClassCastException when the socket is not a BCSSLSocket.
        BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
        String proto = bcSocket.getApplicationProtocol();
        return (proto == null || Checks.areEqual(proto, "")) ? null : proto;
    }

    /**
     * Sets allowed application protocols accepted during the protocol negotiation phases of the TLS connection with
     * {@link BCSSLParameters#setApplicationProtocols(String[])}, if the socket is supported.
     */
    @Override
    public void setProtocols(SSLSocket socket, String hostname, List protocols) {
        Checks.checkNotNullParameter(protocols, "protocols");

        if (isSupportedSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            // The parameters are read, changed and written back, since the change only applies
            // through setParameters.
            BCSSLParameters parameters = bcSocket.getParameters();
            Platform platform = Platform.INSTANCE;
            Object[] nameList = com.bumptech.glide.c_2.c(protocols).toArray(new String[0]);
            parameters.setApplicationProtocols((String[]) nameList);
            bcSocket.setParameters(parameters);
        }
    }
}
