// Stand-in for FileDownloader's IFileDownloadIPCService.Stub: the binder base of the download service's handler.
package ipc;

import android.app.Notification;
import android.os.Binder;

import model.TaskConfig;

/**
 * Lacks onTransact, so calls from another process get Binder's default handling, not the generated
 * stub's dispatch to these methods.
 */
public abstract class ServiceStub extends Binder {
    public abstract boolean isEmpty();

    public abstract boolean isTaskActive(int id);

    public abstract boolean isTaskOver(int id);

    public abstract boolean pauseTask(int id);

    public abstract byte getStatus(int id);

    public abstract long getSoFarBytes(int id);

    public abstract long getTotalBytes(int id);

    public abstract boolean hasTaskForPath(String url, String path);

    public abstract void clearAllTasks();

    public abstract void enqueueTask(String url, String path, boolean pathAsDirectory, int callbackInterval,
                                     int minInterval, int retryTimes, boolean forceReload, TaskConfig config,
                                     boolean wifiRequired);

    public abstract void pauseAllTasks();

    public abstract void registerCallback(RemoteCallback callback);

    public abstract void unregisterCallback(RemoteCallback callback);

    public abstract void startForeground(int id, Notification notification);

    public abstract void stopForeground(boolean removeNotification);
}
