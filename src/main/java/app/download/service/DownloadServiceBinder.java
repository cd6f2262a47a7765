/*
 * Binder-backed download handler. It forwards task queries and commands to the ApiCallback manager
 * like its detached counterpart, and also keeps a list of remote callbacks and relays task
 * messages to them. Construction installs the instance as the global message receiver and
 * dispatcher, so each new instance replaces the previous one's registration. runPendingTasks does
 * nothing here.
 */
package app.download.service;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.SparseArray;

import app.ui.support.ApiCallback;
import app.ui.support.MultiHolder;

import com.liulishuo.filedownloader.services.FileDownloadService;

import clients.ClientHolder;

import ids.IdGenerator;

import ipc.RemoteCallback;
import ipc.ServiceStub;

import java.lang.ref.WeakReference;

import log.Logger;

import messages.MessageFlow;
import messages.MessageFlowHolder;
import messages.MessageReceiver;
import messages.TaskMessage;

import model.TaskConfig;
import model.TaskModel;

import pool.TaskPool;

import storage.TaskDatabase;

import util.DownloadConfig;

public final class DownloadServiceBinder extends ServiceStub implements MessageReceiver, DownloadBinderContract {
  /**
   * Remote callbacks added by registerCallback and removed by unregisterCallback; broadcastEvent
   * walks this list.
   */
  public final RemoteCallbackList callbackList;
  public final WeakReference serviceRef;
  public final ApiCallback manager;

  public DownloadServiceBinder(WeakReference serviceRef, ApiCallback manager) {
    this.callbackList = new RemoteCallbackList();
    this.serviceRef = serviceRef;
    this.manager = manager;
    MessageFlow holder = MessageFlowHolder.INSTANCE;
    // Shared singleton fields: whichever instance was constructed last receives task messages.
    // Both are set after the three fields above, so a message that arrives at once finds them
    // assigned.
    holder.receiver = this;
    holder.dispatcher = new MultiHolder(this);
  }

  @Override
  public boolean isEmpty() {
    TaskPool store = (TaskPool) manager.pool;
    // The pool's monitor covers both the purge and the size check; the pool is empty when zero
    // running entries remain.
    synchronized (store) {
      store.purge();
      return ((SparseArray) store.running).size() <= 0;
    }
  }

  @Override
  public boolean isTaskActive(int id) {
    ApiCallback lock = manager;
    // This check holds the manager's monitor.
    synchronized (lock) {
      return ((TaskPool) manager.pool).contains(id);
    }
  }

  @Override
  public long getTotalBytes(int downloadId) {
    TaskModel task = ((TaskDatabase) manager.records).find(downloadId);
    // Unknown ids report 0 total bytes.
    return (task == null) ? 0L : task.totalBytes;
  }

  @Override
  public void pauseAllTasks() {
    manager.pauseAllTasks();
  }

  @Override
  public boolean isTaskOver(int id) {
    return manager.isTaskOver(id);
  }

  @Override
  public IBinder getBinder() {
    // ServiceStub is itself an IBinder, so the handler is returned as its own binder.
    return this;
  }

  @Override
  public byte getStatus(int taskId) {
    TaskModel task = ((TaskDatabase) manager.records).find(taskId);
    // A missing record reports status 0.
    return (task == null) ? (byte) 0 : task.getStatus();
  }

  @Override
  public boolean pauseTask(int id) {
    return manager.pauseTask(id);
  }

  @Override
  public void startForeground(int id, Notification notification) {
    if (serviceRef != null && serviceRef.get() != null) {
      ((FileDownloadService) serviceRef.get()).startForeground(id, notification);
    }
  }

  @Override
  public boolean hasTaskForPath(String url, String path) {
    ApiCallback manager = this.manager;
    int targetId = DownloadConfig.threadCount;
    ClientHolder.INSTANCE.getGenerator();
    // The id is derived from url and path with the flag false; the looked-up record, null when
    // none exists, goes straight to isTaskRunning.
    int tempFileName = IdGenerator.generateId(url, path, false);
    return manager.isTaskRunning(((TaskDatabase) manager.records).find(tempFileName));
  }

  @Override
  public void clearAllTasks() {
    ((TaskDatabase) manager.records).clear();
  }

  @Override
  public void enqueueTask(String url, String path, boolean directory, int i1, int i2, int i3, boolean enabled, TaskConfig config, boolean overwrite) {
    manager.enqueueTask(url, path, directory, i1, i2, i3, enabled, config, overwrite);
  }

  @Override
  public long getSoFarBytes(int downloadId) {
    return manager.getSoFarBytes(downloadId);
  }

  @Override
  public void stopForeground(boolean removeNotification) {
    // Does nothing once the weak reference is null or cleared.
    if (serviceRef != null && serviceRef.get() != null) {
      ((FileDownloadService) serviceRef.get()).stopForeground(removeNotification);
    }
  }

  @Override
  public void registerCallback(RemoteCallback callback) {
    callbackList.register(callback);
  }

  @Override
  public void runPendingTasks() {
  }

  // A failing callback ends the broadcast; the remaining callbacks are skipped.
  @Override
  public void broadcastEvent(TaskMessage e) {
    // RemoteCallbackList allows one broadcast at a time, so the monitor keeps concurrent calls
    // from nesting beginBroadcast.
    synchronized (this) {
      // The count fixes the callbacks seen in this pass; callbacks registered during the loop wait
      // for the next message.
      int count = callbackList.beginBroadcast();
      try {
        for (int reference = 0; reference < count; ++reference) {
          RemoteCallback callback = (RemoteCallback) callbackList.getBroadcastItem(reference);
          callback.onMessage(e);
        }
      } catch (RemoteException remoteException) {
        // The RemoteException is logged and swallowed, so the caller never sees it.
        Logger.log(6, this, remoteException, "callback error");
      } finally {
        // Runs on success and failure alike; without it the next beginBroadcast would fail.
        // Exceptions other than RemoteException still propagate after this.
        callbackList.finishBroadcast();
      }
    }
  }

  @Override
  public void unregisterCallback(RemoteCallback callback) {
    callbackList.unregister(callback);
  }
}
