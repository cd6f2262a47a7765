// Stand-in for a Google Mobile Ads AIDL BaseProxy (R8-renamed): sends one-way binder transactions.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class N4_2 {
    private final IBinder remote;
    private final String descriptor;

    public N4_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel t2() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void T4(Parcel parcel, int code) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // This stub wraps RemoteException in RuntimeException; the Play Services proxy
            // rethrows the RemoteException itself.
            throw new RuntimeException(e);
        } finally {
            parcel.recycle();
        }
    }
}
