// Stand-in for a Google Mobile Ads mediation adapter listener (R8-renamed): receives an adapter's load failure.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ja_2 {
    void d3(Object adError) throws RemoteException;

    void Q0(int code, String message) throws RemoteException;

    void A(int code) throws RemoteException;
}
