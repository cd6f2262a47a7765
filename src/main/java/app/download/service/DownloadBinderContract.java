/*
 * Two operations a download service handler offers: running pending tasks and returning its
 * binder.
 */
package app.download.service;

import android.os.IBinder;

public interface DownloadBinderContract {
  void runPendingTasks();

  IBinder getBinder();
}
