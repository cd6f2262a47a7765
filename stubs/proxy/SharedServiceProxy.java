// Stand-in for FileDownloader's FileDownloadServiceSharedTransmit: the in-process proxy; holds the service
// handler once attached and the tasks queued until then.
package proxy;

import ipc.ServiceStub;

import java.util.ArrayList;

public final class SharedServiceProxy implements ServiceProxy {
    public ServiceStub service;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
}
