// Stand-in for OkHttp's AndroidSocketAdapter: ALPN on the platform's OpenSSL sockets through their
// (non-public) methods, found by reflection on the given socket class.
package app.tls;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ReflectiveSocketAdapter implements SocketAdapter {
    private final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public ReflectiveSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
        this.setUseSessionTickets = find(sslSocketClass, "setUseSessionTickets", boolean.class);
        this.setHostname = find(sslSocketClass, "setHostname", String.class);
        this.getAlpnSelectedProtocol = find(sslSocketClass, "getAlpnSelectedProtocol");
        this.setAlpnProtocols = find(sslSocketClass, "setAlpnProtocols", byte[].class);
    }

    /**
     * A missing method gives null here, unlike OkHttp's AndroidSocketAdapter, whose constructor
     * throws.
     */
    private static Method find(Class<?> type, String name, Class<?>... parameters) {
        try {
            return type.getMethod(name, parameters);
        } catch (NoSuchMethodException missing) {
            return null;
        }
    }

    @Override
    public boolean isSupportedSocket(SSLSocket socket) {
        return sslSocketClass.isInstance(socket);
    }

    @Override
    public boolean isSupported() {
        return setAlpnProtocols != null && getAlpnSelectedProtocol != null;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!isSupportedSocket(socket) || getAlpnSelectedProtocol == null) {
            return null;
        }
        try {
            byte[] selected = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            return selected != null ? new String(selected, StandardCharsets.UTF_8) : null;
        } catch (ReflectiveOperationException failure) {
            // Any failure becomes an AssertionError, whereas OkHttp returns null when the cause is
            // a NullPointerException whose message is "ssl == null".
            throw new AssertionError(failure);
        }
    }

    @Override
    public void setProtocols(SSLSocket socket, String hostname, List protocols) {
        if (!isSupportedSocket(socket)) {
            return;
        }
        try {
            if (setUseSessionTickets != null) {
                setUseSessionTickets.invoke(socket, true);
            }
            if (hostname != null && setHostname != null) {
                setHostname.invoke(socket, hostname);
            }
            if (setAlpnProtocols != null) {
                ByteArrayOutputStream wire = new ByteArrayOutputStream();
                for (Object protocol : protocols) {
                    String name = protocol.toString();
                    if ("http/1.0".equals(name)) {
                        continue;
                    }
                    byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
                    wire.write(bytes.length);
                    wire.write(bytes, 0, bytes.length);
                }
                setAlpnProtocols.invoke(socket, (Object) wire.toByteArray());
            }
        } catch (ReflectiveOperationException failure) {
            throw new AssertionError(failure);
        }
    }
}
