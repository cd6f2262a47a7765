// Stand-in for FileDownloader's CustomComponentHolder: the downloader's settings and the components
// built from them (dropped when the settings change); also the lock that guards them.
package clients;

import core.RequestDispatcher;

import ids.IdGenerator;

public final class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();

    public RequestDispatcher requestDispatcher;
    public Object cachedClient;
    public Object cachedCall;
    public Object cachedService;
    public Object cachedResult;
    private IdGenerator generator;

    public synchronized IdGenerator getGenerator() {
        if (generator == null) {
            generator = new IdGenerator();
        }
        return generator;
    }
}
