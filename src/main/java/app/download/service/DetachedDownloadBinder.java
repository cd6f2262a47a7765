/*
 * Serves the download service contract without an IBinder. It forwards task queries and commands
 * to the ApiCallback manager, its task pool and its task database, and drives the service's
 * foreground state through a weak reference. runPendingTasks makes it the shared proxy's service,
 * drains the tasks queued on that proxy and then announces the connection, so it must run once the
 * proxy exists.
 */
package app.download.service;

import android.app.Notification;
import android.os.IBinder;
import android.util.SparseArray;

import app.ui.support.ApiCallback;

import com.liulishuo.filedownloader.services.FileDownloadService;

import clients.ClientHolder;

import events.ConnectionEvent;

import ids.IdGenerator;

import ipc.RemoteCallback;
import ipc.ServiceStub;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import model.TaskConfig;
import model.TaskModel;

import pool.TaskPool;

import proxy.EventDispatcher;
import proxy.ProxyHolder;
import proxy.ServiceProxy;
import proxy.SharedServiceProxy;

import state.ConnectionStatus;

import storage.TaskDatabase;

import util.DownloadConfig;

/** Handler variant without a binder; callback registration does nothing. */
public final class DetachedDownloadBinder extends ServiceStub implements DownloadBinderContract {
  /**
   * Held weakly; startForeground and stopForeground do nothing once it is null or its service has
   * been collected.
   */
  public final WeakReference serviceRef;
  public final ApiCallback manager;

  public DetachedDownloadBinder(WeakReference serviceRef, ApiCallback manager) {
    this.serviceRef = serviceRef;
    this.manager = manager;
  }

  @Override
  public boolean isEmpty() {
    TaskPool store = (TaskPool) manager.pool;
    // The pool's own monitor is held so that purge and the size check see the same state; the pool
    // counts as empty only when no running entries remain after the purge.
    synchronized (store) {
      store.purge();
      return ((SparseArray) store.running).size() <= 0;
    }
  }

  @Override
  public boolean isTaskActive(int id) {
    ApiCallback lock = manager;
    // Here the manager's monitor is held, not the pool's as in isEmpty.
    synchronized (lock) {
      return ((TaskPool) manager.pool).contains(id);
    }
  }

  @Override
  public long getTotalBytes(int downloadId) {
    // An id with no stored record reports 0 total bytes rather than failing.
    TaskModel task = ((TaskDatabase) manager.records).find(downloadId);
    return (task == null) ? 0L : task.totalBytes;
  }

  @Override
  public void pauseAllTasks() {
    manager.pauseAllTasks();
  }

  @Override
  public void registerCallback(RemoteCallback callback) {
  }

  @Override
  public boolean isTaskOver(int id) {
    return manager.isTaskOver(id);
  }

  @Override
  public IBinder getBinder() {
    return null;
  }

  @Override
  public byte getStatus(int taskId) {
    TaskModel task = ((TaskDatabase) manager.records).find(taskId);
    // An unknown task id reports status 0.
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
    // The id comes from url and path with the flag false. The record found under it, possibly
    // null, is handed as is to isTaskRunning, so the answer for an unknown pair depends on how the
    // manager treats null.
    int tempFileName = IdGenerator.generateId(url, path, false);
    return manager.isTaskRunning(((TaskDatabase) manager.records).find(tempFileName));
  }

  @Override
  public void clearAllTasks() {
    ((TaskDatabase) manager.records).clear();
  }

  @Override
  public void enqueueTask(String url, String path, boolean directory, int i1, int i2, int i3, boolean enabled, TaskConfig config, boolean overwrite) {
    // All nine arguments are passed unchanged; queuing rules live in the manager.
    manager.enqueueTask(url, path, directory, i1, i2, i3, enabled, config, overwrite);
  }

  @Override
  public long getSoFarBytes(int downloadId) {
    return manager.getSoFarBytes(downloadId);
  }

  @Override
  public void stopForeground(boolean removeNotification) {
    if (serviceRef != null && serviceRef.get() != null) {
      ((FileDownloadService) serviceRef.get()).stopForeground(removeNotification);
    }
  }

  // Attaches this handler to the shared proxy, runs the tasks queued before it was attached
  // and announces the connection.
  @Override
  public void runPendingTasks() {
    ServiceProxy proxy = (ServiceProxy) ProxyHolder.INSTANCE.handler;
    // ProxyHolder's handler must be a SharedServiceProxy; any other type leaves sharedProxy null
    // and the next line throws NullPointerException.
    SharedServiceProxy sharedProxy = (SharedServiceProxy) (proxy instanceof SharedServiceProxy ? proxy : null);
    sharedProxy.service = this;
    ArrayList pendingTasks = sharedProxy.pendingTasks;
    // The list is copied and cleared before running, so a runnable that queues more work cannot
    // change the list being iterated. Work it adds is not run in this pass.
    List snapshot = (List) pendingTasks.clone();
    pendingTasks.clear();
    for (Runnable runnable : (List<Runnable>) snapshot) {
      runnable.run();
    }
    // Posted only after every queued runnable has returned; an exception from one of them skips
    // the rest and the event.
    EventDispatcher.INSTANCE.post(new ConnectionEvent(ConnectionStatus.connected));
  }

  @Override
  public void unregisterCallback(RemoteCallback callback) {
  }
}
