package app.tls;

import platform.ApiClient;
import platform.BouncyCastleFlags;

import javax.net.ssl.SSLSocket;

/**
 * Never matches a socket, so the BouncyCastle {@link SocketAdapter} is not chosen through this selector.
 */
public final class DisabledSocketSelector implements SocketSelector {
    /**
     * Never matches the given {@link SSLSocket}.
     *
     * @param socket Native Java object that enables secure network communication.
     * @return always false.
     */
    @Override
    public boolean matchesProvider(SSLSocket socket) {
        // The flag and the call have no bearing on the result, which is false either way.
        boolean enabled = BouncyCastleFlags.ENABLED;
        ApiClient.reportUnsupported();
        return false;
    }

    /**
     * Constructs a {@link SocketAdapter} tailored to the provided {@link SSLSocket} object.
     *
     * @param socket Native Java object that enables secure network communication.
     * @return The {@link SocketAdapter} to be used to create TLS extensions for the {@link SSLSocket}.
     */
    @Override
    public SocketAdapter createAdapter(SSLSocket socket) {
        // Still returns an adapter if called directly, though matchesProvider never selects this
        // selector.
        return new BouncyCastleSocketAdapter();
    }
}
