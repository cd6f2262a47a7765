package app.tls;

import compat.SocketCompat;

import platform.Platform;

import checks.Checks;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Adapter for platform TLS sockets, using the android.net.ssl.SSLSockets API from SDK 29.
 */
public final class AndroidApi29SocketAdapter implements SocketAdapter {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSupportedSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSupported() {
        Platform platform = Platform.INSTANCE;
        // SDK 29 is where SSLSockets first exists; the other check must hold as well.
        return com.bumptech.glide.c_2.m() && Build.VERSION.SDK_INT >= 29;
    }


    /**
     * Returns the {@link SSLSocket#getApplicationProtocol()} of the given {@link SSLSocket}, when supported.
     * <p>
     * Returns null if empty or unsupported by the platform.
     */
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String proto = sslSocket.getApplicationProtocol();
            // An empty name means no protocol was negotiated, so empty and null both give null.
            return (proto == null || proto.equals("")) ? null : proto;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }


    /**
     * Sets allowed application protocols accepted during the protocol negotiation phases of the TLS connection with
     * {@link SSLParameters#setApplicationProtocols(String[])}.
     */
    @Override
    public void setProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        Checks.checkNotNullParameter(protocols, "protocols");

        try {
            SocketCompat.configure(sslSocket);

            // getSSLParameters returns a copy, so the change applies only through setSSLParameters
            // below.
            SSLParameters sslParameters = sslSocket.getSSLParameters();

            Platform platform = Platform.INSTANCE;
            Object[] nameList = com.bumptech.glide.c_2.c(protocols).toArray(new String[0]);
            sslParameters.setApplicationProtocols((String[]) nameList);
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // Rethrown as an IOException, so callers see an I/O failure rather than an unchecked
            // exception.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
