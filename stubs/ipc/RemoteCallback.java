// Stand-in for FileDownloader's IFileDownloadIPCCallback: receives download messages from the service.
package ipc;

import android.os.IInterface;
import android.os.RemoteException;

import messages.TaskMessage;

public interface RemoteCallback extends IInterface {
    void onMessage(TaskMessage message) throws RemoteException;
}
