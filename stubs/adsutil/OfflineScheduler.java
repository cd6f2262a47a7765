// Stand-in for the Google Mobile Ads offline ping sender interface.
package adsutil;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface OfflineScheduler {
    void schedule(ObjectWrapper context) throws RemoteException;
}
