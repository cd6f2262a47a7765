// Stand-in for a Google Mobile Ads GMS client (R8-renamed): gives the connected service.
package com.google.android.gms.internal.ads;

import android.os.DeadObjectException;

public interface z5_2 {
    Object v() throws DeadObjectException;
}
