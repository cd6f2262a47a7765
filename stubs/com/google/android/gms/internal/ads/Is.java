// Stand-in for a Google Mobile Ads internal database-transaction callback (R8-renamed).
package com.google.android.gms.internal.ads;

public interface Is {
    Object k_4(Object database);
}
