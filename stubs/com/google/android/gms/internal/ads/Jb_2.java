// Stand-in for a Google Mobile Ads AIDL client callback (R8-renamed): receives a service result or error.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import logging.ErrorInfo;

public interface Jb_2 {
    void b5(ParcelFileDescriptor descriptor, Mb_2 metadata) throws RemoteException;

    void Y(ParcelFileDescriptor descriptor) throws RemoteException;

    void q0(ErrorInfo error) throws RemoteException;
}
