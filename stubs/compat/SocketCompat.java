// Stand-in for the API-29 outline of android.net.ssl.SSLSockets: turns on session tickets for a platform socket.
package compat;

import android.net.ssl.SSLSockets;
import android.os.Build;

import javax.net.ssl.SSLSocket;

public final class SocketCompat {
    private SocketCompat() {
    }

    public static void configure(SSLSocket socket) {
        if (Build.VERSION.SDK_INT >= 29 && SSLSockets.isSupportedSocket(socket)) {
            SSLSockets.setUseSessionTickets(socket, true);
        }
    }
}
