// Stand-in for a Play services internal IInterface that gives a remote string.
package remote;

import android.os.RemoteException;

public interface RemoteStringSource {
    Object getValue() throws RemoteException;
}
