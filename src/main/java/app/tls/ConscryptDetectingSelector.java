package app.tls;

import platform.ConscryptAvailability;
import platform.ConscryptFlags;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Matches sockets created by Conscrypt, when Conscrypt is available.
 */
public final class ConscryptDetectingSelector implements SocketSelector {


    /**
     * Indicates whether the given {@link SSLSocket} is a Conscrypt socket.
     *
     * @param socket Native Java object that enables secure network communication.
     * @return true if Conscrypt is available and the socket was created by it, false otherwise.
     */
    @Override
    public boolean matchesProvider(SSLSocket socket) {
        boolean enabled = ConscryptFlags.ENABLED;
        // Availability is checked first, so isConscrypt runs only when Conscrypt is present. The
        // flag read does not affect the result.
        return ConscryptAvailability.isAvailable() && Conscrypt.isConscrypt(socket);
    }

    /**
     * Constructs a {@link SocketAdapter} tailored to the provided {@link SSLSocket} object.
     *
     * @param socket Native Java object that enables secure network communication.
     * @return The {@link SocketAdapter} to be used to create TLS extensions for the {@link SSLSocket}.
     */
    @Override
    public SocketAdapter createAdapter(SSLSocket socket) {
        // Every call returns a new adapter.
        return new ConscryptSocketAdapter();
    }
}
