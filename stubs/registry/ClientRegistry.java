// Stand-in for FileDownloader's CustomComponentHolder.HolderClass: the one component holder.
package registry;

import clients.ClientHolder;

public final class ClientRegistry {
    public static final ClientHolder holder = ClientHolder.INSTANCE;

    private ClientRegistry() {
    }
}
